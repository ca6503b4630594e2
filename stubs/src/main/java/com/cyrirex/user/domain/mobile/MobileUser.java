package com.cyrirex.user.domain.mobile;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the user centre's mobile user.
 */
public class MobileUser extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private Date firstVisitTime;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Date getFirstVisitTime() {
		return firstVisitTime;
	}

	public void setFirstVisitTime(Date firstVisitTime) {
		this.firstVisitTime = firstVisitTime;
	}
}
