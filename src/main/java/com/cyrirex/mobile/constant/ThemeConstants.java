package com.cyrirex.mobile.constant;

/**
 * Holds only static constants for theme pages.
 */
public class ThemeConstants {
	/**
	 * the number of theme item detail's item per page
	 */
	public static final int THEME_ITEM_LIST_PAGE_SIZE = 12;
}
