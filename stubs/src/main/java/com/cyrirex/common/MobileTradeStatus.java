package com.cyrirex.common;

/**
 * Stand-in for the platform's mobile trade status; the value is what the trade rows hold.
 */
public enum MobileTradeStatus {

	PAID("买家已付款"), SUCCESS("交易成功"), CLOSED("交易关闭");

	private final String value;

	private MobileTradeStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
