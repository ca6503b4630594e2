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


-- issue 10


-- issue 11

