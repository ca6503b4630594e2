package com.cyrirex.common.utils.codec;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Stand-in for the platform's MD5 helper: the lower-case hex MD5 of the text in the given charset.
 */
public class Md5Encrypt {

	public static String md5(String text, String charset) {
		try {
			return DigestUtils.md5Hex(text.getBytes(charset));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(charset, e);
		}
	}
}
