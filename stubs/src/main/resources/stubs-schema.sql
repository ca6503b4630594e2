-- Tables of the stand-ins for the wider platform (see stubs/); re-runnable.

-- items, brand sales, cross-border items, hot shares, cart crawl, super rebate
CREATE TABLE IF NOT EXISTS pinpait_new (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	status INT,
	show_type INT,
	category_id BIGINT,
	full_cut INT DEFAULT 0,
	position INT DEFAULT 0,
	start_time DATETIME,
	end_time DATETIME
);

CREATE TABLE IF NOT EXISTS pinpait_new_images (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	pinpait_id BIGINT,
	type INT,
	location INT,
	style INT,
	image_url VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS pinpait_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	pinpait_id BIGINT,
	item_id BIGINT,
	type VARCHAR(32),
	status INT,
	presale INT DEFAULT 0,
	position INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS tbk_item (
	item_id BIGINT PRIMARY KEY,
	mobile_click_url VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS outer_code (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	create_time DATETIME
);

CREATE TABLE IF NOT EXISTS user_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	seller_nick VARCHAR(128),
	visit_time DATETIME
);

-- themes and campaigns
CREATE TABLE IF NOT EXISTS mms_items (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	tb_item_id BIGINT,
	category_id BIGINT,
	sub_category_id INT,
	status VARCHAR(32),
	realprice DOUBLE,
	start DATETIME,
	end DATETIME,
	tfb_rate INT,
	rate FLOAT,
	title VARCHAR(256),
	url VARCHAR(512),
	volume BIGINT,
	approved_by VARCHAR(64),
	nick VARCHAR(128),
	corporate_type VARCHAR(32),
	KEY idx_tb_item (tb_item_id)
);

CREATE TABLE IF NOT EXISTS ic_tf8_rate_config (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	type INT,
	rate INT,
	start_time DATETIME
);

CREATE TABLE IF NOT EXISTS ic_item (
	id BIGINT PRIMARY KEY,
	title VARCHAR(256),
	pic VARCHAR(512)
);

-- home page: blocks, banners, functions, walk categories, focus slots, dynamics

CREATE TABLE IF NOT EXISTS activity (
	act_code VARCHAR(64) PRIMARY KEY,
	end_time DATETIME
);

-- points wall, ads, version switches, gift cookies
CREATE TABLE IF NOT EXISTS master_mobile_config (
	name VARCHAR(64) PRIMARY KEY,
	value VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS ip_seeker_range (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	start_ip BIGINT,
	end_ip BIGINT,
	area VARCHAR(128)
);

-- fenzhuan users and devices, mobile user
CREATE TABLE IF NOT EXISTS uc_mobile_user (
	user_id BIGINT PRIMARY KEY,
	last_visit_time DATETIME,
	first_visit_time DATETIME
);

CREATE TABLE IF NOT EXISTS uc_mobile_visit_log (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	day CHAR(8),
	cookie VARCHAR(64),
	device_token VARCHAR(128),
	product_version VARCHAR(32),
	visit_time DATETIME,
	KEY idx_user_day (user_id, day)
);

CREATE TABLE IF NOT EXISTS platform_trade (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	fanli_amount DECIMAL(12,2),
	parent_id BIGINT,
	create_time DATETIME,
	KEY idx_user (user_id)
);

CREATE TABLE IF NOT EXISTS platform_mall_order (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	fanli_amount DECIMAL(12,2),
	KEY idx_user (user_id)
);

-- seckill, exchange codes and activities
CREATE TABLE IF NOT EXISTS ic_item_tf8 (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	tb_item_id BIGINT,
	rate FLOAT,
	realprice DOUBLE,
	KEY idx_tb_item (tb_item_id)
);

CREATE TABLE IF NOT EXISTS mobile_seckill_qualifications (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	kill_time DATETIME,
	price FLOAT,
	real_price DOUBLE,
	create_time DATETIME,
	KEY idx_item_kill (item_id, kill_time)
);

CREATE TABLE IF NOT EXISTS mobile_exchange_code_qualifications (
	code_id BIGINT,
	user_id BIGINT,
	item_id BIGINT,
	kill_time DATETIME,
	price DOUBLE,
	real_price DOUBLE,
	trade_id BIGINT
);

-- trades and phone top-up
CREATE TABLE IF NOT EXISTS mms_item_order_detail (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	order_no VARCHAR(32),
	item_id BIGINT,
	title VARCHAR(256),
	pay_amount INT,
	effect INT,
	order_status VARCHAR(16),
	order_create_time DATETIME,
	create_time DATETIME,
	KEY idx_order_no (order_no)
);

CREATE TABLE IF NOT EXISTS order_track (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	parent_id BIGINT,
	trade_id BIGINT,
	user_id BIGINT,
	item_id BIGINT,
	item_title VARCHAR(256),
	item_image VARCHAR(512),
	user_nick VARCHAR(64),
	seller_nick VARCHAR(64),
	pay_amount FLOAT,
	status INT,
	order_create_time DATETIME,
	last_visit_time DATETIME,
	KEY idx_parent (parent_id)
);

CREATE TABLE IF NOT EXISTS uc_user (
	id BIGINT PRIMARY KEY,
	taobao_nick VARCHAR(256)
);

-- rewards and user records
CREATE TABLE IF NOT EXISTS sequence (
	name VARCHAR(64) PRIMARY KEY,
	value BIGINT
);

