package com.cyrirex.domain;

import java.util.Date;

/**
 * Stand-in for the platform's record of a user's item visit.
 */
public class UserItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private Long itemId;

	private Date visit_time;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Date getVisit_time() {
		return visit_time;
	}

	public void setVisit_time(Date visit_time) {
		this.visit_time = visit_time;
	}
}
