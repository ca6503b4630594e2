/*
 * Carries two lists of MobileHaiHuItem, one named for pictures and one for items, through plain
 * getters and setters that do no checks.
 */
package com.cyrirex.mobile.model;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.mobile.domain.MobileHaiHuItem;

import java.util.List;

public class MobileOnlineHaiHuItem extends BaseDO {

	private static final long serialVersionUID = 7689657299760624437L;

	private List<MobileHaiHuItem> picList;
	
	private List<MobileHaiHuItem> itemList;

	public List<MobileHaiHuItem> getPicList() {
		return picList;
	}

	/**
	 * Stores the given reference as is, with no copy, so null is kept and later returned.
	 */
	public void setPicList(List<MobileHaiHuItem> picList) {
		this.picList = picList;
	}

	public List<MobileHaiHuItem> getItemList() {
		return itemList;
	}

	public void setItemList(List<MobileHaiHuItem> itemList) {
		this.itemList = itemList;
	}
	

}
