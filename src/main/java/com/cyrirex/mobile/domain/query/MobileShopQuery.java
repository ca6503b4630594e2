/*
 * Filters shops by status and carries a row offset and a page size. All three are boxed, so each
 * may be null until set, and no paging arithmetic happens here.
 */
package com.cyrirex.mobile.domain.query;

import com.cyrirex.domain.BaseDO;

/**
 * 商店分页查询，分页与计数共用
 */
public class MobileShopQuery extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 起始行
	 */
	private Integer startNum;

	/**
	 * 每页条数
	 */
	private Integer pageSize;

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
