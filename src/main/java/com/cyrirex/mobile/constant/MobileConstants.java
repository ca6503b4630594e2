/*
 * Collects shared constants: yes/no flags, a focus page size, image-size suffixes with a regex in
 * their form, a mobile-number pattern and several key names.
 */
package com.cyrirex.mobile.constant;

public class MobileConstants {
	public static final String YES ="yes";
	
	public static final String NO ="no";
	
	public static final int PAGE_SIZE_FOCUS =6;
	
	/**
	 * Matches an underscore, digits, x, digits and the rest of the name, e.g. "_200x200.jpg",
	 * which is the form of SIZE200 and SIZE100.
	 */
	public static final String IMAGE_SUFFIX_REGEX = "_(\\d)+x(\\d)+(.)+";
	
	public static final String SIZE200 = "_200x200.jpg";
	
	public static final String SIZE100 = "_100x100.jpg";
	
	/**
	 * Accepts exactly 11 digits: 1, then one of 3, 5, 7 or 8, then nine more. For example,
	 * 13812345678 passes, while a number starting 14 fails.
	 */
	public static final String MOBILE_NUMBER_PATTERN="^1{1}[3578]{1}[0-9]{9}$";
	
	public static final String MOBILE_PAGE_CHARGEJS = "mobile_getChargeJS";

	public static final String BI = "bi";
	
	public static final String MOBILE_SHAKE_MORE_HOUR_LEVEL = "mobile_shake_more_hour_level";
	public static final String MOBILE_SHAKE_MORE_WHITE = "mobile_shake_more_white";

	

}
