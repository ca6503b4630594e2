package com.cyrirex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Stand-in for the platform's date helper.
 */
public class Tf8DateUtils {

	private static final String[] PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd" };

	/** yyyy-MM-dd; null for no date */
	public static String getFormatForDay(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String getFormatForSecond(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/** The day of date, from its first millisecond to the first of the next day. */
	public static DateSection getDaySection(Date date) {
		Date begin = DateUtils.truncate(date, java.util.Calendar.DATE);
		return new DateSection(begin, DateUtils.addDays(begin, 1));
	}

	public static boolean isToday(Date date) {
		return date != null && DateUtils.isSameDay(date, new Date());
	}

	/** True when more than minutes have passed since the timestamp in milliseconds. */
	public static boolean moreThanMinutes(long timestamp, int minutes) {
		return System.currentTimeMillis() - timestamp > minutes * 60000L;
	}

	/** Parses the text in the first pattern that fits it; null when none does. */
	public static Date mutiPatternParse(String text) {
		try {
			return DateUtils.parseDateStrictly(text, PATTERNS);
		} catch (ParseException e) {
			return null;
		}
	}
}
