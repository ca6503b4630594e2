/*
 * Carries a user's rebate total and points count, both as Strings rather than numbers, so any
 * arithmetic or sorting needs parsing by callers. userId is a nullable Long.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 返利和集分宝合计 of a user.
 */
public class UserTotalFanliJfb extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private String totalFanli;

	private String countJfb;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getTotalFanli() {
		return totalFanli;
	}

	public void setTotalFanli(String totalFanli) {
		this.totalFanli = totalFanli;
	}

	public String getCountJfb() {
		return countJfb;
	}

	public void setCountJfb(String countJfb) {
		this.countJfb = countJfb;
	}
}
