/*
 * Filters focus images by type, key and status and carries a startNum/pageSize window for paging.
 * Every field is boxed, so each is null until set, and the class holds values only.
 */
package com.cyrirex.mobile.domain.query;

import com.cyrirex.domain.BaseDO;

/**
 * 焦点图分页查询，分页与计数共用
 */
public class MobileFocusQuery extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer type;

	private Long key;

	private Integer status;

	private Integer startNum;

	private Integer pageSize;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getKey() {
		return key;
	}

	public void setKey(Long key) {
		this.key = key;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStartNum() {
		return startNum;
	}

	public void setStartNum(Integer startNum) {
		this.startNum = startNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
