package com.cyrirex.cache;

/**
 * Stand-in for the platform's cache context: refreshFlag set to true on a thread makes @CacheData
 * calls on that thread load anew.
 */
public class CacheContext {

	public static final ThreadLocal<Boolean> refreshFlag = new ThreadLocal<Boolean>();
}
