/*
 * Names one item category inside the shop given by shopId, with status 1 marking it valid and a
 * Long id. Setters store values as given and do not check that the shop exists.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 商店商品分类
 */
public class MobileShopItemCategory extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 商店ID
	 */
	private Long shopId;

	/**
	 * 分类名称
	 */
	private String name;

	/**
	 * 状态，1有效
	 */
	private Integer status;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
