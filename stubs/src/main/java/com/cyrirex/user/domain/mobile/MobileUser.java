package com.cyrirex.user.domain.mobile;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the user centre's mobile user.
 */
public class MobileUser extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Date lastVisitTime;

	private Date firstVisitTime;

	public Date getLastVisitTime() {
		return lastVisitTime;
	}

	public void setLastVisitTime(Date lastVisitTime) {
		this.lastVisitTime = lastVisitTime;
	}

	public Date getFirstVisitTime() {
		return firstVisitTime;
	}

	public void setFirstVisitTime(Date firstVisitTime) {
		this.firstVisitTime = firstVisitTime;
	}
}
