package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Temporary gift cookie: a cookie handed to a user, usable once.
 */
public class TmpGf extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String cookie;

	private Long userId;

	/**
	 * 0 available, 1 used
	 */
	private Integer used;

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getUsed() {
		return used;
	}

	public void setUsed(Integer used) {
		this.used = used;
	}
}
