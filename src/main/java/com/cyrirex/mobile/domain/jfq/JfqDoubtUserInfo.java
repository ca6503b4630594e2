/*
 * Flags one user on the points wall with a free-text reason. It is a plain bean whose fields are
 * all nullable.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * 积分墙可疑用户
 */
public class JfqDoubtUserInfo extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long, null until set.
	 */
	private Long id;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 可疑原因
	 */
	private String reason;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
