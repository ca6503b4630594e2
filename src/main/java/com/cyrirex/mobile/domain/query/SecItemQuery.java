/*
 * Filters seckill items by item id, type, status and kill day and carries a row offset and a page
 * size for paging. Every field is boxed or a Date, so each is null until set.
 */
package com.cyrirex.mobile.domain.query;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 秒杀商品分页查询，分页与计数共用
 */
public class SecItemQuery extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 商品id
	 */
	private Long itemId;

	/**
	 * 类型
	 */
	private Integer type;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 秒杀日
	 */
	private Date killDate;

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getKillDate() {
		return killDate;
	}

	/**
	 * Keeps the caller's Date instance itself, not a copy, so changing that Date afterwards also
	 * changes this query's kill day.
	 */
	public void setKillDate(Date killDate) {
		this.killDate = killDate;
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
