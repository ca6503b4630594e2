package com.cyrirex.domain;

import java.io.Serializable;

/**
 * Stand-in for the platform's cached value: the value and the time it was stored (epoch
 * milliseconds, set when created).
 */
public class CacheObject<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private T cache;
	private long timestamp;

	public CacheObject(T cache) {
		this.cache = cache;
		this.timestamp = System.currentTimeMillis();
	}

	public T getCache() {
		return cache;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
