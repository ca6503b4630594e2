package com.cyrirex.domain.pinpait;

/**
 * Stand-in for the platform's brand-sale image places (column pinpait_new_images.location).
 */
public enum PinpaitImageLocation {

	MOBILE_ENTRANCE(1),
	MOBILE_BANNER(2),
	MOBILE_NEW_VERSION_ENTRANCE(3),
	PC_LOGO(4);

	private final int value;

	private PinpaitImageLocation(int value) {
		this.value = value;
	}

	public int getLocation() {
		return value;
	}
}
