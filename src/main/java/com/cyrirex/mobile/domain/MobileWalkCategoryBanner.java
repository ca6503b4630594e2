/*
 * Holds one banner for an album, linked by an Integer categoryId, with a display style, an image
 * URL, an event type and argument pair, and a status where 1 means valid. All members are plain
 * accessors.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 专辑 banner
 */
public class MobileWalkCategoryBanner extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer categoryId;

	/**
	 * 样式，见 MobileDisplayStyle
	 */
	private Integer style;

	private String imageUrl;

	/**
	 * eventType and eventArg are free strings that this class neither pairs nor checks, so whoever
	 * reads them must interpret the argument according to the type.
	 */
	private String eventType;

	private String eventArg;

	/**
	 * 状态，1 有效
	 */
	private Integer status;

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

	public Integer getStyle() {
		return style;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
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
}
