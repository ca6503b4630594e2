-- Tables of the stand-ins for the wider platform (see stubs/); re-runnable.

-- issue 3


-- issue 4


-- issue 5


-- issue 6


-- issue 7
CREATE TABLE IF NOT EXISTS uc_mobile_user (
	user_id BIGINT PRIMARY KEY,
	last_visit_time DATETIME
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
	KEY idx_user (user_id)
);

CREATE TABLE IF NOT EXISTS platform_mall_order (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	fanli_amount DECIMAL(12,2),
	KEY idx_user (user_id)
);


-- issue 8


-- issue 9


-- issue 10
CREATE TABLE IF NOT EXISTS sequence (
	name VARCHAR(64) PRIMARY KEY,
	value BIGINT
);


-- issue 11


