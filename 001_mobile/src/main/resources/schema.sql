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
CREATE TABLE IF NOT EXISTS mobile_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	title VARCHAR(256),
	pic_url VARCHAR(512),
	price DECIMAL(12,2),
	real_price DECIMAL(12,2),
	mobile_price DECIMAL(12,2),
	seller_nick VARCHAR(128),
	expire_time DATETIME,
	create_time DATETIME,
	update_time DATETIME,
	UNIQUE KEY uk_item_id (item_id)
);

CREATE TABLE IF NOT EXISTS mobile_seller (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	seller_nick VARCHAR(128),
	seller_type INT,
	seller_credit INT,
	UNIQUE KEY uk_seller_nick (seller_nick)
);

CREATE TABLE IF NOT EXISTS mobile_haihu_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	type INT,
	title VARCHAR(256),
	pic_url VARCHAR(512),
	position INT,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_hot_share_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	title VARCHAR(256),
	favorite_tag VARCHAR(128),
	start_time DATETIME,
	end_time DATETIME,
	KEY idx_item_id (item_id)
);

CREATE TABLE IF NOT EXISTS mobile_hot_share_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	upper_cookie VARCHAR(128),
	create_time DATETIME,
	KEY idx_user_item (user_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_cart_item_craw (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	seller_nick VARCHAR(128),
	create_time DATETIME,
	update_time DATETIME,
	KEY idx_user_item (user_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_cart_item_click (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	seller_nick VARCHAR(128),
	outer_code VARCHAR(64),
	client_type INT,
	click_time DATETIME,
	KEY idx_user_seller (user_id, seller_nick)
);

CREATE TABLE IF NOT EXISTS mobile_cart_white_user (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT
);


-- issue 4


-- issue 5


-- issue 6


-- issue 7


-- issue 8


-- issue 9


-- issue 10


-- issue 11

