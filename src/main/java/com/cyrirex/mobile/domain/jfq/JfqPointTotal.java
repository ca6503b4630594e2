/*
 * Carries one user's point total next to that user's nick; all fields are boxed and nullable.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * Points of a user migrated out of the report tables.
 */
public class JfqPointTotal extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private String tbNick;

	/**
	 * An Integer, so unboxing it into an int throws NullPointerException when no total was set.
	 */
	private Integer point;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getTbNick() {
		return tbNick;
	}

	public void setTbNick(String tbNick) {
		this.tbNick = tbNick;
	}

	public Integer getPoint() {
		return point;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}
}
