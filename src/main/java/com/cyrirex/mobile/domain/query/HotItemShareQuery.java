/*
 * Filters hot shared items by item id and carries a row offset and a page size. All three fields
 * are boxed, so each can stay null, for instance when the object only feeds a count.
 */
package com.cyrirex.mobile.domain.query;

import com.cyrirex.domain.BaseDO;

/**
 * 热门分享商品分页查询，分页与计数共用
 */
public class HotItemShareQuery extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 商品ID
	 */
	private Long itemId;

	/**
	 * 起始行
	 */
	private Integer startNum;

	/**
	 * 每页条数
	 */
	private Integer pageSize;

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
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
