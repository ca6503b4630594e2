package com.cyrirex.common.pinpaitnew;

/**
 * Stand-in for the platform's brand-sale states (column pinpait_new.status).
 */
public enum PinpaitNewStatus {

	ONLINE(1),
	HIDE(2);

	private final int value;

	private PinpaitNewStatus(int value) {
		this.value = value;
	}

	public int getStatus() {
		return value;
	}
}
