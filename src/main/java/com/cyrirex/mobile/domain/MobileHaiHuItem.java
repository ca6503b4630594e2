/*
 * Data holder for one item slot; nothing here enforces that itemId is filled only for product
 * slots or that picUrl is filled for picture slots.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 海淘商品位，type 1图片 2商品，status 1上线
 */
public class MobileHaiHuItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long itemId;

	/**
	 * 类型，1图片，2商品
	 */
	private Integer type;

	private String title;

	private String picUrl;

	/**
	 * 位置，小的在前
	 */
	private Integer position;

	/**
	 * 状态，1上线
	 */
	private Integer status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * itemId is boxed, so a slot can leave it null.
	 */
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/**
	 * position and status are returned unchecked, and come back null when unset.
	 */
	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
