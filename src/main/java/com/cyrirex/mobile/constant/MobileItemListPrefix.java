/*
 * Pairs each item-list kind with a key prefix ending in an underscore, such as "member_" or
 * "shop_", and a Chinese label.
 */
package com.cyrirex.mobile.constant;

public enum  MobileItemListPrefix {
	
	MEMBER("member_","会员专享"),CAMPAIGN("campaign_","无线专场"),PINPAIT("pinpait_","品牌团"),THEME("theme_","主题"),SHOP("shop_","店铺"),
	DYNAMIC("dynamic_","关注动态"),SPIDER("spider_","爬取商品");

	private String prefix;
	private String name;

	 MobileItemListPrefix(String prefix,String name) {
		this.prefix= prefix;
		this.name = name;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getName() {
		return name;
	}
	  
}
