package com.cyrirex.common.utils;

/**
 * Stand-in for the platform's bit-flag helper: bit number index of an int flag value.
 */
public class FlagBitUtils {

	public static int sign(int flag, int index) {
		return flag | (1 << index);
	}

	public static int removeSign(int flag, int index) {
		return flag & ~(1 << index);
	}

	public static boolean checkSign(int flag, int index) {
		return (flag & (1 << index)) != 0;
	}
}
