/*
 * Holds a user's delivery details as free strings: receiver name, mobile number and address. They
 * are keyed by a primitive long userId that reads 0 when unset, and no format check is made on the
 * phone number.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 用户收货地址.
 */
public class UserDeliveryAddress extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	private String receiver;

	private String mobile;

	private String address;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
