/*
 * Serializable bundle for one dynamic entry: the Dynamic record, its Theme, a theme logo image, a
 * list of items and a style string. All fields start null.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.Item;

import java.io.Serializable;
import java.util.List;

/**
 * The item list holds com.cyrirex.domain.Item, a different type from the Item in CampaignItemInfo;
 * all fields are stored as given.
 */
public class DynamicInfo implements Serializable {

	private static final long serialVersionUID = -5805001636793489399L;
	
	private Dynamic dynamic;
	private Theme theme;
	
	private ThemeImage themeLogo;
	private List<Item> itemList;
	/**
	 * Style is a free string here, unlike the MobileDisplayStyle lookups used by the campaign and
	 * pinpait holders.
	 */
	private String style;
	
	public Dynamic getDynamic() {
		return dynamic;
	}
	public void setDynamic(Dynamic dynamic) {
		this.dynamic = dynamic;
	}
	public Theme getTheme() {
		return theme;
	}
	public void setTheme(Theme theme) {
		this.theme = theme;
	}
	public ThemeImage getThemeLogo() {
		return themeLogo;
	}
	public void setThemeLogo(ThemeImage themeLogo) {
		this.themeLogo = themeLogo;
	}
	public List<Item> getItemList() {
		return itemList;
	}
	public void setItemList(List<Item> itemList) {
		this.itemList = itemList;
	}
	
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
}
