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

	public Long sadd(String key, String member) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.sadd(key, member);
		} finally {
			jedis.close();
		}
	}

	public Long scard(String key) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.scard(key);
		} finally {
			jedis.close();
		}
	}

	public Long rpush(String key, String value) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.rpush(key, value);
		} finally {
			jedis.close();
		}
	}

	public Long llen(String key) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.llen(key);
		} finally {
			jedis.close();
		}
	}

	public Long incrBy(String key, long increment) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.incrBy(key, increment);
		} finally {
			jedis.close();
		}
	}

	public Long expire(String key, int seconds) {
		Jedis jedis = pool.getResource();
		try {
			return jedis.expire(key, seconds);
		} finally {
			jedis.close();
		}
	}
}
