-- Tables of the stand-ins for the wider platform (see stubs/); re-runnable.

-- issue 3


-- issue 4


-- issue 5


-- issue 6


-- issue 7

CREATE TABLE IF NOT EXISTS platform_sequence (
	name VARCHAR(64) PRIMARY KEY,
	value BIGINT
);


-- issue 8


-- issue 9


-- issue 10


-- issue 11


