package com.cyrirex.db;

/**
 * Stand-in for the platform's database route.
 */
public class DbRoute {

	public static DbRoute getRoute(String name) {
		return new DbRoute();
	}
}
