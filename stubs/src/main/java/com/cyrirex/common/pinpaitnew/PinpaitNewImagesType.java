package com.cyrirex.common.pinpaitnew;

/**
 * Stand-in for the platform's brand-sale image kinds.
 */
public enum PinpaitNewImagesType {

	PC(1);

	private final int value;

	private PinpaitNewImagesType(int value) {
		this.value = value;
	}

	public int getType() {
		return value;
	}
}
