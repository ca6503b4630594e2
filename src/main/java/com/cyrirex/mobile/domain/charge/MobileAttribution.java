/*
 * Pairs a phone number's home region with its carrier, both as free strings. The object holds no
 * phone number itself, so the caller keeps the link to the number that was looked up.
 */
package com.cyrirex.mobile.domain.charge;

import com.cyrirex.domain.BaseDO;

/**
 * 手机号码归属地
 */
public class MobileAttribution extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 归属地
	 */
	private String mobileAttribution;

	/**
	 * 运营商
	 */
	private String operator;

	public String getMobileAttribution() {
		return mobileAttribution;
	}

	public void setMobileAttribution(String mobileAttribution) {
		this.mobileAttribution = mobileAttribution;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
}
