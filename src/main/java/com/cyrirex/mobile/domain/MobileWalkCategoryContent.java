/*
 * Holds one content entry in an album, linked by an Integer categoryId, with a title, a picture
 * URL, an event type and argument, a status where 1 means valid, and a planned date. It shares the
 * event fields with MobileWalkCategoryBanner and adds title and planDate.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 专辑内容
 */
public class MobileWalkCategoryContent extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer categoryId;

	private String title;

	private String picUrl;

	private String eventType;

	private String eventArg;

	/**
	 * 状态，1 有效
	 */
	private Integer status;

	/**
	 * Date is mutable and the accessors hand over the same instance, so changing a returned Date
	 * also changes this object's planDate.
	 */
	private Date planDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getEventArg() {
		return eventArg;
	}

	public void setEventArg(String eventArg) {
		this.eventArg = eventArg;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getPlanDate() {
		return planDate;
	}

	public void setPlanDate(Date planDate) {
		this.planDate = planDate;
	}
}
