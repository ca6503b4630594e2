package com.cyrirex.common.utils.codec;

/**
 * Stand-in for the platform's Base62 codec: digits 0-9, A-Z, a-z, most significant first.
 */
public class Base62 {

	private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	/** The value in base 62, left-padded with '0' to at least length characters. */
	public static String toBase62(long value, int length) {
		StringBuilder sb = new StringBuilder();
		do {
			sb.append(DIGITS.charAt((int) (value % 62)));
			value /= 62;
		} while (value > 0);
		while (sb.length() < length) {
			sb.append('0');
		}
		return sb.reverse().toString();
	}

	public static long fromBase62ToLong(String text) {
		long value = 0;
		for (int i = 0; i < text.length(); i++) {
			int digit = DIGITS.indexOf(text.charAt(i));
			if (digit < 0) {
				throw new IllegalArgumentException("not a base62 digit: " + text.charAt(i));
			}
			value = value * 62 + digit;
		}
		return value;
	}
}
