/*
 * Data holder for a campaign with an id, a title and a start and end time; setters accept null and
 * perform no checks.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 专场，开始与结束时间之间为活动中
 */
public class Campaign extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 结束时间
	 */
	private Date endTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Getters hand out the stored Date objects themselves, so a caller that mutates one changes
	 * this campaign's window.
	 */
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
