package com.cyrirex.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the platform's record of a user's visit to an item (row of user_item).
 */
public class UserItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Date visit_time;

	public Date getVisit_time() {
		return visit_time;
	}

	public void setVisit_time(Date visit_time) {
		this.visit_time = visit_time;
	}
}
