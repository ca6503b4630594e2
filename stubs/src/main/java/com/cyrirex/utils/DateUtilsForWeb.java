package com.cyrirex.utils;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.common.utils.Tf8DateUtils;

/**
 * Stand-in for the platform's date helper of the web layer.
 */
public class DateUtilsForWeb {

	/** True when CacheContext.refreshFlag is set on the thread or more than minutes have passed since timestamp. */
	public static boolean refreshOrMoreThanMinutes(long timestamp, int minutes) {
		return Boolean.TRUE.equals(CacheContext.refreshFlag.get()) || Tf8DateUtils.moreThanMinutes(timestamp, minutes);
	}
}
