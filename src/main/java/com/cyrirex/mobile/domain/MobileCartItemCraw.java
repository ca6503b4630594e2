/*
 * Data holder for an item fetched from a user's mobile cart, with the seller nick and the creation
 * and update times.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 手机购物车抓取的商品，以userId与itemId定位
 */
public class MobileCartItemCraw extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * userId and itemId are primitives that start at 0, so an object built without them still
	 * carries a locating pair, just 0 and 0.
	 */
	private long userId;

	private long itemId;

	/**
	 * 卖家昵称
	 */
	private String sellerNick;

	private Date createTime;

	private Date updateTime;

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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Nothing here refreshes updateTime; it changes only through the setter.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
