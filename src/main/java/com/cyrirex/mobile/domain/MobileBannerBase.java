/*
 * Base record for a banner: identity, title, kind, click event type and argument, a condition
 * string, status, sort order and display window. It also holds an image list alongside these.
 * MobileBanner extends it with fields for a single selected image.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;
import java.util.List;

/**
 * banner 基本信息，图片按样式另存
 */
public class MobileBannerBase extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String title;

	/**
	 * 类型，如 global、shake、yiyuangou
	 */
	private String type;

	/**
	 * eventType and eventArg are kept as raw strings; nothing here parses the argument.
	 */
	private String eventType;

	private String eventArg;

	/**
	 * 展示条件 JSON，见 BannerCondition
	 */
	private String conditionStr;

	/**
	 * 状态，1 上线
	 */
	private Integer status;

	/**
	 * 排序，小者在前
	 */
	private Integer sort;

	private Date startTime;

	private Date endTime;

	/**
	 * 图片，不入库
	 */
	private List<MobileBannerImage> imageList;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public String getConditionStr() {
		return conditionStr;
	}

	public void setConditionStr(String conditionStr) {
		this.conditionStr = conditionStr;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * sort is boxed; an unset value comes back null, and unboxing it in a comparator would throw.
	 */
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

	/**
	 * Returns the held list itself, so adding to it changes this banner; it is null until
	 * setImageList is called.
	 */
	public List<MobileBannerImage> getImageList() {
		return imageList;
	}

	public void setImageList(List<MobileBannerImage> imageList) {
		this.imageList = imageList;
	}
}
