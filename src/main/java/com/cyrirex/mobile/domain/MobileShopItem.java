/*
 * Places one item in a shop; the class note says it is located by the shopId and itemId pair. It
 * also holds a categoryId for the item's category within the shop, a status where 1 means online,
 * and a sort position, all reached through plain accessors.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 商店商品，以shopId与itemId定位
 */
public class MobileShopItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 商店ID
	 */
	private Long shopId;

	/**
	 * 商品ID
	 */
	private Long itemId;

	/**
	 * 商品分类ID
	 */
	private Long categoryId;

	/**
	 * 状态，1上线
	 */
	private Integer status;

	/**
	 * 排序
	 */
	private Long position;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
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

	/**
	 * Only the value 1 has a stated meaning; any other value is stored unchanged.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}
}
