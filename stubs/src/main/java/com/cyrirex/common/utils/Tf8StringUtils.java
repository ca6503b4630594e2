package com.cyrirex.common.utils;

import org.apache.commons.lang.StringUtils;

/**
 * Stand-in for the platform's string helper.
 */
public class Tf8StringUtils {

	public static boolean isBlank(String str) {
		return StringUtils.isBlank(str);
	}

	public static boolean isEmpty(String str) {
		return StringUtils.isEmpty(str);
	}
}
