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


-- issue 8


-- issue 9


-- issue 10


-- issue 11

