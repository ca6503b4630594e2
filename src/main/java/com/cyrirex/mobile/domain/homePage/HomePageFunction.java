/*
 * Describes one entry in the home page's more-functions list: a name, an event type and argument,
 * an online status, a sort key and a start/end time window. Its icons are kept as
 * HomePageFunctionIconImage rows, whose functionId is an Integer like this id.
 */
package com.cyrirex.mobile.domain.homePage;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 首页更多功能
 */
public class HomePageFunction extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * An Integer, like HomePageFunctionIconImage.functionId, so compare the two with equals: == on
	 * boxed values tests identity.
	 */
	private Integer id;

	private String name;

	private String eventType;

	private String eventArg;

	/**
	 * 状态，1 上线
	 */
	private Integer status;

	/**
	 * 排序，小者在前
	 */
	private Integer sort;

	/**
	 * Both ends of the window are nullable Date references, and nothing here ties the start to the
	 * end.
	 */
	private Date startTime;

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

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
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
