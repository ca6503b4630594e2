-- Tables of the stand-ins for the wider platform (see stubs/); re-runnable.

-- issue 3


-- issue 4


-- issue 5


-- issue 6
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



-- issue 7


-- issue 8


-- issue 9


-- issue 10


-- issue 11


