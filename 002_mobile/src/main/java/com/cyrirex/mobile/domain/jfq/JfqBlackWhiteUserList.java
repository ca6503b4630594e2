package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * A user on the points-wall black list (type 0) or white list (type 1).
 */
public class JfqBlackWhiteUserList extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long userId;

	private Integer type;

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
