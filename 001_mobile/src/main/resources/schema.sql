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
CREATE TABLE IF NOT EXISTS fenz_mobile_device (
	id BIGINT PRIMARY KEY,
	cookie VARCHAR(64),
	mobile_id VARCHAR(128),
	mac VARCHAR(32),
	ifa VARCHAR(64),
	uuid VARCHAR(64),
	refer VARCHAR(128),
	first_visit_time DATETIME,
	last_visit_time DATETIME,
	is_updated INT,
	KEY idx_cookie (cookie),
	KEY idx_mobile_id (mobile_id),
	KEY idx_mac (mac),
	KEY idx_ifa (ifa)
);

CREATE TABLE IF NOT EXISTS mobile_fenz_banner (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(128),
	img_url VARCHAR(512),
	skip_url VARCHAR(512),
	sort INT
);

CREATE TABLE IF NOT EXISTS mobile_fenz_user (
	user_id BIGINT PRIMARY KEY,
	tb_nick VARCHAR(64),
	alipay VARCHAR(128),
	channel_id VARCHAR(64),
	refer VARCHAR(128),
	invite_code VARCHAR(16),
	first_device_id BIGINT,
	last_device_id BIGINT,
	create_time DATETIME,
	last_visit_time DATETIME,
	UNIQUE KEY uk_invite_code (invite_code)
);

CREATE TABLE IF NOT EXISTS mobile_fenz_invite (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	tb_nick VARCHAR(64),
	from_user_id BIGINT,
	from_tb_nick VARCHAR(64),
	from_invite_code VARCHAR(16),
	invite_time DATETIME,
	invite_status INT,
	is_new_user INT,
	is_new_device INT,
	is_new_alipay INT,
	fenz_amount FLOAT,
	ifa VARCHAR(64),
	create_time DATETIME,
	KEY idx_user (user_id),
	KEY idx_from_user (from_user_id)
);

CREATE TABLE IF NOT EXISTS mobile_fenz_invite_pay (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	tb_nick VARCHAR(64),
	be_invite_user_id BIGINT,
	pay_amount FLOAT,
	pay_status INT,
	type VARCHAR(16),
	create_time DATETIME,
	KEY idx_user (user_id, be_invite_user_id)
);

CREATE TABLE IF NOT EXISTS fenz_task_config (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	task_type INT,
	task_name VARCHAR(128),
	point INT,
	sort INT
);

CREATE TABLE IF NOT EXISTS fenz_newer_task (
	user_id BIGINT PRIMARY KEY,
	download_num INT,
	share_num INT,
	follow_num INT,
	share_fenz_num INT
);

CREATE TABLE IF NOT EXISTS fenz_share_result (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	share_id BIGINT,
	channel INT,
	share_count INT,
	share_time DATETIME,
	KEY idx_user_share (user_id, share_id, channel)
);

CREATE TABLE IF NOT EXISTS fenz_pay (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	type INT,
	pay_amount FLOAT,
	pay_status INT,
	create_time DATETIME,
	KEY idx_user_type (user_id, type)
);

CREATE TABLE IF NOT EXISTS fenz_login_trace (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	cookie VARCHAR(64),
	ip VARCHAR(64),
	login_time DATETIME
);

CREATE TABLE IF NOT EXISTS fenz_user_click_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	click_type INT,
	click_id VARCHAR(64),
	click_time DATETIME
);

CREATE TABLE IF NOT EXISTS push_device (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cookie VARCHAR(64),
	device_token VARCHAR(128),
	product_version VARCHAR(32),
	status INT,
	last_visit_time DATETIME,
	KEY idx_cookie (cookie)
);

CREATE TABLE IF NOT EXISTS user_delivery_address (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	receiver VARCHAR(64),
	mobile VARCHAR(32),
	address VARCHAR(512),
	create_time DATETIME,
	KEY idx_user (user_id)
);


-- issue 8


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

