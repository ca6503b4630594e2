package com.cyrirex.common;

/**
 * Stand-in for the platform's client kinds, each with its numeric type.
 */
public enum ClientType {
	OTHER_MOBILE(0),
	IPHONE(1),
	ANDROID(2),
	IPAD(3),
	WP7(4);

	private final int type;

	ClientType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
