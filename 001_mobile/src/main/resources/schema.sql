-- Tables of the mobile service layer (MariaDB); re-runnable. The context runs this file at start.

-- issue 2
CREATE TABLE IF NOT EXISTS mobile_shop (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	status INT,
	position BIGINT,
	hot BIGINT,
	follow_count BIGINT,
	view_count BIGINT,
	share_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_shop_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	item_id BIGINT,
	category_id BIGINT,
	status INT,
	position BIGINT,
	KEY idx_shop_item (shop_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_shop_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	type INT,
	style INT,
	url VARCHAR(512)
);


-- issue 3


-- issue 4


-- issue 5


-- issue 6
CREATE TABLE IF NOT EXISTS app_version_switch (
	id INT AUTO_INCREMENT PRIMARY KEY,
	platform VARCHAR(32),
	version VARCHAR(32),
	jfq_switch_open TINYINT(1)
);



-- issue 7


-- issue 8
CREATE TABLE IF NOT EXISTS mobile_seckill_scene (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	start_time DATETIME,
	end_time DATETIME,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_seckill_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	kill_time DATETIME,
	kill_num INT,
	kill_price DOUBLE,
	price DOUBLE,
	real_price DOUBLE,
	type INT,
	status INT,
	position INT,
	KEY idx_item_kill (item_id, kill_time)
);

CREATE TABLE IF NOT EXISTS mobile_seckill_task_config (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	kill_date DATE,
	channel_id BIGINT,
	task_type INT
);

CREATE TABLE IF NOT EXISTS mobile_seckill_channel (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(64),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_seckill_attention (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	seckill_item_id BIGINT,
	action_type INT,
	user_id BIGINT,
	create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mobile_exchange_code (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	code VARCHAR(32),
	user_id BIGINT,
	mobile VARCHAR(32),
	channel VARCHAR(64),
	code_item_id BIGINT,
	status INT,
	start_time DATETIME,
	end_time DATETIME,
	create_time DATETIME,
	update_time DATETIME,
	KEY idx_code (code),
	KEY idx_user (user_id)
);

CREATE TABLE IF NOT EXISTS mobile_exchange_activity (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	start_time DATETIME,
	end_time DATETIME,
	status INT
);


-- issue 9


-- issue 10


-- issue 11
CREATE TABLE IF NOT EXISTS mobile_shop_item_category (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	name VARCHAR(128),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_pinpait_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	pinpait_id BIGINT,
	type INT,
	url VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS jfq_doubt_userinfo (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	reason VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS top_token (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	token VARCHAR(256),
	status INT
);

CREATE TABLE IF NOT EXISTS user_attributes (
	user_id BIGINT PRIMARY KEY,
	user_nick VARCHAR(128),
	attributes VARCHAR(1024),
	KEY idx_user_nick (user_nick)
);

CREATE TABLE IF NOT EXISTS push_user (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	device_token VARCHAR(256),
	product_version VARCHAR(64),
	status INT,
	last_visit_time DATETIME,
	KEY idx_user_id (user_id)
);

CREATE TABLE IF NOT EXISTS push_fenz_device (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cookie VARCHAR(128),
	device_token VARCHAR(256),
	product_version VARCHAR(64),
	status INT,
	last_visit_time DATETIME,
	KEY idx_cookie (cookie)
);

CREATE TABLE IF NOT EXISTS mobile_push_spending_power (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	device_token VARCHAR(256),
	spending_power INT,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_push_task (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	message VARCHAR(1024),
	send_time DATETIME,
	status INT,
	send_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_special (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	group_id BIGINT,
	message VARCHAR(1024),
	send_time DATETIME,
	status INT,
	send_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_special_result (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	special_id BIGINT,
	status INT,
	total BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_import_task (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	message VARCHAR(1024),
	send_time DATETIME,
	status INT,
	import_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_info (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	task_id BIGINT,
	token VARCHAR(256),
	exclude INT,
	status INT,
	KEY idx_task_id (task_id)
);

