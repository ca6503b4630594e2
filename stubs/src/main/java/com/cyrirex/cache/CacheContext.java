package com.cyrirex.cache;

/**
 * Stand-in for the platform's cache context: refreshFlag true on a thread makes @CacheData calls reload.
 */
public class CacheContext {

	public static final ThreadLocal<Boolean> refreshFlag = new ThreadLocal<Boolean>();
}
