/*
 * Plain data holder for a brand campaign: fields with matching getters and setters, with no
 * validation and no check of the time window.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 品牌专场，开始与结束时间之间为活动中
 */
public class BMCampaign extends BaseDO {

	/**
	 * A fixed value, so Java serialization keeps accepting instances after fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;

	private String name;

	/**
	 * 类型
	 */
	private Integer type;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Returns the stored Date itself, so changing it from outside alters this campaign's window.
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
