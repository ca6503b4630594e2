-- Tables of the stand-ins for the wider platform (see stubs/); re-runnable.

-- issue 3


-- issue 4


-- issue 5


-- issue 6


-- issue 7


-- issue 8
CREATE TABLE IF NOT EXISTS ic_item (
	item_id BIGINT PRIMARY KEY,
	title VARCHAR(256),
	price DOUBLE
);

CREATE TABLE IF NOT EXISTS ic_item_tf8 (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	tb_item_id BIGINT,
	rate FLOAT,
	realprice DOUBLE,
	KEY idx_tb_item (tb_item_id)
);

CREATE TABLE IF NOT EXISTS sequence (
	name VARCHAR(64) PRIMARY KEY,
	value BIGINT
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
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	code_id BIGINT,
	user_id BIGINT,
	item_id BIGINT,
	kill_time DATETIME,
	price DOUBLE,
	real_price DOUBLE,
	trade_id BIGINT,
	create_time DATETIME
);


-- issue 9


-- issue 10


-- issue 11


