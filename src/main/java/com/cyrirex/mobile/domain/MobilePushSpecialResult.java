/*
 * Records delivery results for one group push, linked back to a MobilePushSpecial through
 * specialId. The status goes from 0, awaiting a query, to 1, queried, and the record also holds a
 * delivered total and a start row and page size for paging. Fields are set and read only through
 * plain accessors.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 专属推送结果，状态：0待查询，1已查询
 */
public class MobilePushSpecialResult extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 专属推送ID
	 */
	private Long specialId;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 送达总数
	 */
	private Long total;

	/**
	 * 分页起始行
	 */
	private Integer startNum;

	/**
	 * 每页条数
	 */
	private Integer pageSize;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSpecialId() {
		return specialId;
	}

	public void setSpecialId(Long specialId) {
		this.specialId = specialId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getTotal() {
		return total;
	}

	/**
	 * Kept as a Long, so a missing total reads as null rather than zero.
	 */
	public void setTotal(Long total) {
		this.total = total;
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
