package com.cyrirex.mobile.utils.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Base data cache manager.
 *
 * @param <T> 所缓存领域对象的类型
 */
public class BaseOnDbCacheManager<T extends CacheableDomain> implements CacheManager<T> {

    private final Map<String, T> cacheMap;

    public BaseOnDbCacheManager(int maxCacheNum) {
        // sized so that maxCacheNum entries fit under the default load factor
        cacheMap = new HashMap<String, T>((int) (maxCacheNum/0.75f));
    }

    @Override
    public T get(String hashKey) {
        return cacheMap.get(hashKey);
    }

    @Override
    public void put(T cacheable) {
        cacheMap.put(cacheable.hashKey(), cacheable);
    }
}
