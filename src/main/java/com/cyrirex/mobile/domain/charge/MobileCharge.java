/*
 * Holds one mobile top-up campaign: a business type code and a start/end time window. It has only
 * getters and setters with no checks, so the order of startTime and endTime is left to callers.
 */
package com.cyrirex.mobile.domain.charge;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 手机充值活动
 */
public class MobileCharge extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	private long id;

	/**
	 * 业务类型
	 */
	private Integer bizType;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 结束时间
	 */
	private Date endTime;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Integer getBizType() {
		return bizType;
	}

	public void setBizType(Integer bizType) {
		this.bizType = bizType;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
