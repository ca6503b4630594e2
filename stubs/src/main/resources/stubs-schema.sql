-- Tables of the stand-ins for the wider platform (see stubs/); re-runnable.

-- issue 3


-- issue 4


-- issue 5


-- issue 6


-- issue 7


-- issue 8


-- issue 9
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

CREATE TABLE IF NOT EXISTS fanli (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	parent_id BIGINT,
	create_time DATETIME,
	KEY idx_parent (parent_id)
);

CREATE TABLE IF NOT EXISTS user_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	visit_time DATETIME,
	KEY idx_user_item (user_id, item_id)
);

CREATE TABLE IF NOT EXISTS ic_item (
	id BIGINT PRIMARY KEY,
	pic VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS uc_user (
	id BIGINT PRIMARY KEY,
	taobao_nick VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS uc_mobile_user (
	user_id BIGINT PRIMARY KEY,
	first_visit_time DATETIME
);


-- issue 10


-- issue 11


