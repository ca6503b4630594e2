/*
 * Thin layer over MobileHaiHuItemDAO for adding, updating and listing online items, where only the
 * combined limited model is cached.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MobileHaiHuItemDAO;
import com.cyrirex.mobile.domain.MobileHaiHuItem;
import com.cyrirex.mobile.manager.MobileHaiHuItemManager;
import com.cyrirex.mobile.model.MobileOnlineHaiHuItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileHaiHuItemManagerImpl implements MobileHaiHuItemManager {

	@Autowired
	private MobileHaiHuItemDAO mobileHaiHuItemDAO;

	public void addMobileHaiHuItem(MobileHaiHuItem item) {
		mobileHaiHuItemDAO.addMobileHaiHuItem(item);
	}

	public void updateMobileHaiHuItem(MobileHaiHuItem item) {
		mobileHaiHuItemDAO.updateMobileHaiHuItem(item);
	}

	public List<MobileHaiHuItem> getOnlineMobileHaiHuItemList() {
		return mobileHaiHuItemDAO.getOnlineMobileHaiHuItemList();
	}

	/**
	 * Issues two DAO queries with the same limit: the one with argument 1 fills picList and the
	 * one with argument 2 fills itemList. The combined model is what gets cached.
	 */
	@CacheData(interval = 5 * 60)
	public MobileOnlineHaiHuItem getMobileOnlineHaiHuItemByLimit(int limit) {
		MobileOnlineHaiHuItem model = new MobileOnlineHaiHuItem();
		model.setPicList(mobileHaiHuItemDAO.getLimitOnlineMobileHaiHuItemList(limit, 1));
		model.setItemList(mobileHaiHuItemDAO.getLimitOnlineMobileHaiHuItemList(limit, 2));
		return model;
	}
}
