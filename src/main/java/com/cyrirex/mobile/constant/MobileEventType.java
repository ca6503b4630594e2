/*
 * Lists the client request events, each with a name and a Chinese description, and finds an event
 * by name ignoring case.
 */
package com.cyrirex.mobile.constant;

public enum MobileEventType {
	THEME("theme", "客户端请求商品列表"), WAP("wap", "请求内部WAP地址页面"), BROWSER(
			"browser", "请求外部地址页面"),ITEM("item", "请求商品详情页面"),NEWGIFT("newGift", "新人有礼事件");

	private String name;
	private  String description;

	MobileEventType(String name,String description) {
				this.name = name;
				this.description = description;
	}

	public String getName() {
		return name;
	}

	/**
	 * Setters change the shared enum constant itself, so a new name is seen by every caller and by
	 * later getMobileEventType lookups.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public static MobileEventType getMobileEventType(String name) {
		// Uses equalsIgnoreCase, so "ITEM" and "newgift" both match; unmatched or null names
		// return null.
		for (MobileEventType eventType : MobileEventType.values()) {
			if (eventType.getName().equalsIgnoreCase(name)) {
				return eventType;
			}
		}
		return null;
	}
	
	public static void main(String[] args) {
		System.out.println(MobileEventType.getMobileEventType("item"));
	}
}
