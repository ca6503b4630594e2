-- Tables of the stand-ins for the wider platform (see stubs/); re-runnable.

-- issue 3


-- issue 4


-- issue 5

CREATE TABLE IF NOT EXISTS activity (
	act_code VARCHAR(64) PRIMARY KEY,
	end_time DATETIME
);

CREATE TABLE IF NOT EXISTS item_tf8 (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	start_time DATETIME,
	end_time DATETIME,
	KEY idx_item (item_id)
);


-- issue 6


-- issue 7


-- issue 8


-- issue 9


-- issue 10


-- issue 11


