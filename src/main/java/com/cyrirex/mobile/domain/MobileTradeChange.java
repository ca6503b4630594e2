/*
 * Carries one trade change event: the user, item, trade and parent order ids and the new trade
 * status as a string. The ids are primitive longs, so an unset id reads as 0 rather than null,
 * while the status string stays null until it is set.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 交易变更
 */
public class MobileTradeChange extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 用户ID
	 */
	private long userId;

	/**
	 * 商品ID
	 */
	private long itemId;

	/**
	 * 交易ID
	 */
	private long tradeId;

	/**
	 * 父订单ID
	 */
	private long parentId;

	/**
	 * 交易状态
	 */
	private String status;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public long getTradeId() {
		return tradeId;
	}

	public void setTradeId(long tradeId) {
		this.tradeId = tradeId;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
