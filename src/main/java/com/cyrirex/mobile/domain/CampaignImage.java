/*
 * Data holder for an image attached to a campaign. campaignId points at the owning campaign, while
 * type and style hold raw integer codes that nothing here checks against an enum.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 专场图片
 */
public class CampaignImage extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * 专场ID
	 */
	private Integer campaignId;

	/**
	 * 图片类型，见CampaignImageType
	 */
	private Integer type;

	/**
	 * 显示样式，见MobileDisplayStyle
	 */
	private Integer style;

	/**
	 * 图片地址
	 */
	private String imageUrl;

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

	/**
	 * Returns the stored code as is; compare it with CampaignImageType.getType() and not with the
	 * enum's ordinal, since ITEM_LIST_BANNER carries 2 while its ordinal is 0.
	 */
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStyle() {
		return style;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
