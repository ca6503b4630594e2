/*
 * Holds one analytics row for a user: user id, registration time and order count, all nullable
 * wrappers. Unboxing orderCount to an int throws NullPointerException if it was never set.
 */
package com.cyrirex.mobile.domain.bi;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * BI用户明细
 */
public class BiBaseUsersDetail extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private Date regTime;

	private Integer orderCount;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Date getRegTime() {
		return regTime;
	}

	public void setRegTime(Date regTime) {
		this.regTime = regTime;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}
}
