/*
 * Describes one entry on the member center page: a name, an icon URL, an event type and argument,
 * a status and a sort key. Unlike HomePageFunction, it keeps its icon URL inline and has no
 * start/end window, and its id is a Long rather than an Integer.
 */
package com.cyrirex.mobile.domain.mine;

import com.cyrirex.domain.BaseDO;

/**
 * 会员中心功能
 */
public class Function extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String name;

	/**
	 * A single URL with no style code, so one icon serves every display style.
	 */
	private String iconUrl;

	private String eventType;

	private String eventArg;

	/**
	 * 状态，1 可用
	 */
	private Integer status;

	/**
	 * 排序，小者在前
	 */
	private Integer sort;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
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
}
