/*
 * Data holder pairing a row id with a whitelisted user's id; both are boxed and null until set.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 购物车白名单用户
 */
public class MobileCartWhiteUser extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long userId;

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
}
