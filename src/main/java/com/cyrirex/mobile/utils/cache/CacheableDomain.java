/*
 * Supplies the key a cache manager stores an object under, plus a separate comparison key.
 */
package com.cyrirex.mobile.utils.cache;

public interface CacheableDomain {

    String hashKey();

    String compareKey();
}
