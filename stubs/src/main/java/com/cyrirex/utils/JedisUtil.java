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
		try (Jedis jedis = pool.getResource()) {
			return jedis.get(key);
		}
	}

	public String set(String key, String value) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.set(key, value);
		}
	}

	public Long sadd(String key, String member) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.sadd(key, member);
		}
	}

	public Long srem(String key, String member) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.srem(key, member);
		}
	}

	public Long scard(String key) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.scard(key);
		}
	}

	public Long rpush(String key, String value) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.rpush(key, value);
		}
	}

	public Long llen(String key) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.llen(key);
		}
	}

	public Long incrBy(String key, long increment) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.incrBy(key, increment);
		}
	}

	public Long expire(String key, int seconds) {
		try (Jedis jedis = pool.getResource()) {
			return jedis.expire(key, seconds);
		}
	}
}
