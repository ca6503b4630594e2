package com.cyrirex.common.pinpaitnew;

/**
 * Stand-in for the platform's brand-sale show places (column pinpait_new.show_type).
 */
public enum PinpaitShowType {

	Mobile(2);

	private final int value;

	private PinpaitShowType(int value) {
		this.value = value;
	}

	public int getType() {
		return value;
	}
}
