/*
 * Pairs a device token with an integer spending-power value and a status code, along with a Long
 * id, so devices can be picked for a push by spending power. Every member is a plain accessor with
 * no range check, so any integer, including null, can be stored.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 按消费能力推送的设备
 */
public class MobilePushSpendingPower extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 设备token
	 */
	private String deviceToken;

	/**
	 * 消费能力
	 */
	private Integer spendingPower;

	/**
	 * 状态
	 */
	private Integer status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public Integer getSpendingPower() {
		return spendingPower;
	}

	public void setSpendingPower(Integer spendingPower) {
		this.spendingPower = spendingPower;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
