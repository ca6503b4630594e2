/*
 * Describes one cell inside a page block: the block it belongs to, a name, an event type and
 * argument, status, sort key, a start/end window, and a JSON display-rule string stored as raw
 * text. Its images are MobileCellImage rows keyed by a Long cellId, the same type as this id.
 */
package com.cyrirex.mobile.domain.homePage;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 区块中的单元：跳转事件与展示规则
 */
public class MobileCellBase extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * A Long like MobileBlock.id, so compare with equals. == on two Long objects tests identity
	 * and fails for equal values outside the small cached range.
	 */
	private Long blockId;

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
	 * Nullable Dates with no ordering check between start and end.
	 */
	private Date startTime;

	private Date endTime;

	/**
	 * 展示规则 JSON，见 PropertyQuery
	 */
	private String property;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBlockId() {
		return blockId;
	}

	public void setBlockId(Long blockId) {
		this.blockId = blockId;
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

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
