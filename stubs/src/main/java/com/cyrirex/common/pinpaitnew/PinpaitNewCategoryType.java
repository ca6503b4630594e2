package com.cyrirex.common.pinpaitnew;

/**
 * Stand-in for the platform's brand-sale list kinds: last day, by category, not yet begun.
 */
public enum PinpaitNewCategoryType {

	LAST_DAY(1),
	HAVENT_BEGIN(2),
	COMMON_CATEGORY(4);

	private final int value;

	private PinpaitNewCategoryType(int value) {
		this.value = value;
	}

	public int getType() {
		return value;
	}
}
