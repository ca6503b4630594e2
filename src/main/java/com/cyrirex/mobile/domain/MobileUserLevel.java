/*
 * Links a user id to an integer level. Both are nullable wrappers set and read through plain
 * accessors.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 用户等级
 */
public class MobileUserLevel extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private Integer level;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}
}
