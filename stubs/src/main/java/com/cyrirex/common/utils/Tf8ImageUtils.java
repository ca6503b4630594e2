package com.cyrirex.common.utils;

/**
 * Stand-in for the platform's image URL helper.
 */
public class Tf8ImageUtils {

	/** Drops a size suffix after the image's own extension: "a.jpg_100x100.jpg" gives "a.jpg". */
	public static String removeImgSuffix(String url) {
		return url == null ? null : url.replaceFirst("(?i)(\\.(jpg|jpeg|png|gif|webp))_.*$", "$1");
	}
}
