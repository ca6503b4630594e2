package com.cyrirex.common.mall;

/**
 * Stand-in for the platform's mall kinds of a brand-sale item.
 */
public enum B2CMallType {

	TAOBAO("taobao");

	private final String value;

	private B2CMallType(String value) {
		this.value = value;
	}

	public String getType() {
		return value;
	}
}
