package com.cyrirex.mobile.domain;

/**
 * 专场图片类型：数字编码与名称
 */
public enum CampaignImageType {
	ITEM_LIST_BANNER(2, "专场商品列表中的Banner");
	private final int type;
	private final String name;
	CampaignImageType(int type, String name) {
		this.type = type;
		this.name = name;
	}
	public int getType() {
		return type;
	}
	public String getName() {
		return name;
	}
}
