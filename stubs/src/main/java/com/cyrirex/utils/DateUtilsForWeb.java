package com.cyrirex.utils;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.common.utils.Tf8DateUtils;

/**
 * Stand-in for the platform's web date helper.
 */
public class DateUtilsForWeb {

	/** True when a refresh is asked on this thread (CacheContext) or minutes have passed since timestamp. */
	public static boolean refreshOrMoreThanMinutes(long timestamp, int minutes) {
		return Boolean.TRUE.equals(CacheContext.refreshFlag.get()) || Tf8DateUtils.moreThanMinutes(timestamp, minutes);
	}
}
