package com.cyrirex.cache;

import java.util.concurrent.ConcurrentHashMap;

import com.cyrirex.domain.CacheObject;
import com.cyrirex.utils.DateUtilsForWeb;

/**
 * Stand-in for the platform's local cache: keeps one value per key in memory and loads it anew
 * through the initializer when absent, older than the given minutes, or when CacheContext.refreshFlag
 * is set on the thread.
 */
public class LocalCacheContainer<T> {

	private final ConcurrentHashMap<String, CacheObject<T>> cache = new ConcurrentHashMap<String, CacheObject<T>>();

	/** The platform names each cache; the name is not kept here. */
	public LocalCacheContainer(String name) {
	}

	public T getFromCache(String key, int minutes, InternalCacheInitializer<T> initializer) {
		CacheObject<T> entry = cache.get(key);
		if (entry == null || DateUtilsForWeb.refreshOrMoreThanMinutes(entry.getTimestamp(), minutes)) {
			synchronized (this) {
				entry = cache.get(key);
				if (entry == null || DateUtilsForWeb.refreshOrMoreThanMinutes(entry.getTimestamp(), minutes)) {
					entry = new CacheObject<T>(initializer.getInternalCacheValue());
					cache.put(key, entry);
				}
			}
		}
		return entry.getCache();
	}

	/**
	 * Loads the value of a key.
	 */
	public interface InternalCacheInitializer<T> {
		T getInternalCacheValue();
	}
}
