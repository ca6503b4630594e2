/*
 * Fixed kinds of theme image, each with a numeric code from getType and a display label from
 * getName.
 */
package com.cyrirex.mobile.domain;

public enum ThemeImageType {
	THEME_LIST_BANNER(1,"主题列表中的图片"),
	ITEM_LIST_BANNER(2,"主题商品列表中的Banner"),
	THEME_LOGO(3,"主题头像");
	private final int     type;
	private final String  name;
	ThemeImageType(int type,String name){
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
