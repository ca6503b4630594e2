/*
 * Maps image type names to the integer codes kept in CampaignImage.type.
 */
package com.cyrirex.mobile.domain;

/**
 * 专场图片类型：数字编码
 */
public enum CampaignImageType {
	ITEM_LIST_BANNER(2);
	private final int type;
	CampaignImageType(int type) {
		this.type = type;
	}
	public int getType() {
		return type;
	}
}
