package com.cyrirex.utils;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Stand-in for the platform's Redis helper: each call borrows a connection from a Jedis pool.
 */
public class JedisUtil {

	private final JedisPool pool;

	public JedisUtil(String host, int port) {
		this.pool = new JedisPool(host, port);
	}

	public String get(String key) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.get(key);
		} finally {
			jedis.close();
		}
	}

	public String set(String key, String value) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.set(key, value);
		} finally {
			jedis.close();
		}
	}
}
