/*
 * Narrows a shop's item list by shop, item category and status and pages it with a row offset and
 * a page size. The object holds values only; the filtering is done by whoever consumes it.
 */
package com.cyrirex.mobile.domain.query;

import com.cyrirex.domain.BaseDO;

/**
 * 商店商品分页查询，分页与计数共用
 */
public class MobileShopItemQuery extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 商店ID
	 */
	private Long shopId;

	/**
	 * 商品分类ID
	 */
	private Long categoryId;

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

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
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

	/**
	 * Takes a row offset, not a page number: page 3 with 10 rows per page starts at (3 - 1) * 10 =
	 * 20.
	 */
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
