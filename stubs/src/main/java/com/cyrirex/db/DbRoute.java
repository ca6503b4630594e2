package com.cyrirex.db;

/**
 * Stand-in for the platform's database route: names the database a query goes to. Here every
 * route leads to the one database of the context.
 */
public class DbRoute {

	private final String name;

	private DbRoute(String name) {
		this.name = name;
	}

	public static DbRoute getRoute(String name) {
		return new DbRoute(name);
	}

	public String getName() {
		return name;
	}
}
