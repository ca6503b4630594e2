package com.cyrirex.mobile.utils.cache;

/**
 * 缓存的管理器接口，允许通过该接口实现各种类型的缓存
 *
 * @param <T> 所缓存领域对象的类型
 */
public interface CacheManager<T> {

    /**
     * 根据hashKey从缓存中得到对应的对象
     * @param hashKey 对象hash key
     * @return 对应对象
     */
    T get(String hashKey);

    /**
     * 将对象实例放入缓存中
     * @param cacheable 待缓存的对象实例
     */
    void put(T cacheable);
}
