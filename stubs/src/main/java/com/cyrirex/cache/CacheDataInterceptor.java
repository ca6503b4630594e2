package com.cyrirex.cache;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.lang.SerializationUtils;
import org.springframework.aop.support.AopUtils;

import com.cyrirex.annotation.CacheData;

/**
 * Stand-in for the platform's @CacheData advice: results kept serialized per method and arguments for
 * the interval, so each caller gets its own copy.
 */
public class CacheDataInterceptor implements MethodInterceptor {

	private final ConcurrentHashMap<List<Object>, Object[]> cache = new ConcurrentHashMap<List<Object>, Object[]>();

	public Object invoke(MethodInvocation invocation) throws Throwable {
		Method method = invocation.getMethod();
		CacheData cacheData = AopUtils.getMostSpecificMethod(method, invocation.getThis().getClass())
				.getAnnotation(CacheData.class);
		List<Object> key = Arrays.asList(method.toGenericString(), Arrays.deepToString(invocation.getArguments()));
		Object[] entry = cache.get(key);
		long now = System.currentTimeMillis();
		if (entry == null || (Long) entry[0] < now || Boolean.TRUE.equals(CacheContext.refreshFlag.get())) {
			entry = new Object[] { now + cacheData.interval() * 1000L, SerializationUtils.serialize((Serializable) invocation.proceed()) };
			cache.put(key, entry);
		}
		return SerializationUtils.deserialize((byte[]) entry[1]);
	}
}
