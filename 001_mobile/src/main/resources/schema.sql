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


-- issue 4


-- issue 5


-- issue 6


-- issue 7


-- issue 8


-- issue 9


-- issue 10


-- issue 11

