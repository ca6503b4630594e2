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


-- issue 9
CREATE TABLE IF NOT EXISTS mobile_trade (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	trade_id BIGINT,
	parent_trade_id BIGINT,
	user_id BIGINT,
	item_id BIGINT,
	seller_nick VARCHAR(64),
	trade_amount DECIMAL(12,2),
	sub_trade_price DECIMAL(12,2),
	status VARCHAR(32),
	trade_create_time DATETIME,
	update_time DATETIME,
	last_track_time DATETIME,
	KEY idx_trade (trade_id),
	KEY idx_parent (parent_trade_id),
	KEY idx_user_item (user_id, item_id)
);

-- history of trades: 2014 holds the trades created before 2015, then one table per month (yyyyMM)
CREATE TABLE IF NOT EXISTS mobile_trade_his_2014 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202501 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202502 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202503 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202504 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202505 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202506 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202507 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202508 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202509 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202510 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202511 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202512 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202601 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202602 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202603 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202604 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202605 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202606 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202607 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202608 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202609 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202610 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202611 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202612 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202701 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202702 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202703 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202704 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202705 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202706 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202707 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202708 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202709 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202710 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202711 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202712 LIKE mobile_trade;

CREATE TABLE IF NOT EXISTS mobile_trade_change (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	trade_id BIGINT,
	parent_id BIGINT,
	status VARCHAR(32),
	create_time DATETIME,
	KEY idx_user_item (user_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_charge (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	biz_type INT,
	start_time DATETIME,
	end_time DATETIME,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_charge_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	charge_id BIGINT,
	user_id BIGINT,
	charge_mobile VARCHAR(16),
	outer_code VARCHAR(64),
	reward_status INT,
	pay_status INT,
	pay_time DATETIME,
	create_time DATETIME,
	KEY idx_charge_user (charge_id, user_id),
	KEY idx_user_code (user_id, outer_code)
);

CREATE TABLE IF NOT EXISTS mobile_attribution (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	number_top7 VARCHAR(7),
	mobile_attribution VARCHAR(64),
	operator VARCHAR(32),
	KEY idx_number (number_top7)
);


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

