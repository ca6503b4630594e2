/*
 * Data holder logging one click by a user on a cart item, with the seller, a tracking code, the
 * client type and the time.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 用户对购物车商品的点击
 */
public class MobileCartItemClick extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * id is boxed and may be null. userId, itemId and clientType are primitives that stay 0 when
	 * never set, so a 0 cannot be told apart from a missing value.
	 */
	private Long id;

	private long userId;

	private long itemId;

	/**
	 * 卖家昵称
	 */
	private String sellerNick;

	/**
	 * 外部跟踪码
	 */
	private String outerCode;

	/**
	 * 客户端类型
	 */
	private int clientType;

	/**
	 * 点击时间
	 */
	private Date clickTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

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

	public String getSellerNick() {
		return sellerNick;
	}

	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}

	public String getOuterCode() {
		return outerCode;
	}

	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}

	public int getClientType() {
		return clientType;
	}

	public void setClientType(int clientType) {
		this.clientType = clientType;
	}

	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getClickTime() {
		return clickTime;
	}

	public void setClickTime(Date clickTime) {
		this.clickTime = clickTime;
	}
}
