/*
 * Data holder for a named category within one campaign, with a visibility state and an ordering
 * position stored as plain Integers.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 专场商品分类
 */
public class CampaignItemCategory extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * 专场ID
	 */
	private Integer campaignId;

	/**
	 * 分类名称
	 */
	private String name;

	/**
	 * 状态，1显示，0隐藏
	 */
	private Integer state;

	/**
	 * 排序
	 */
	private Integer position;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Integer campaignId) {
		this.campaignId = campaignId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * state is returned unchecked: values other than the two in its field comment pass through as
	 * they are, and null comes back when unset.
	 */
	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}
}
