/*
 * Adds, updates and looks up shop images, with the filtered lookup packing shopId, type and style
 * into a MobileShopImage that serves as the query bean.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShopImageDAO;
import com.cyrirex.mobile.domain.MobileShopImage;

import java.util.List;

public class MobileShopImageDAOImpl extends GenericDAO<MobileShopImage> implements MobileShopImageDAO {
	
	@Override
	public void addMobileShopImage(MobileShopImage mobileShopImage) {
		insert("addMobileShopImage", mobileShopImage);
	}

	@Override
	public void updateMobileShopImage(MobileShopImage mobileShopImage) {
		update("updateMobileShopImage", mobileShopImage);
	}

	@Override
	public List<MobileShopImage> getMobileShopImageByCondition(long shopId, Integer type, Integer style) {
		MobileShopImage query = new MobileShopImage();
		query.setShopId(shopId);
		query.setType(type);
		query.setStyle(style);
		// type and style are Integer, so a caller may pass null for either, and that null is set
		// on the query bean unchanged.
		return selectList("getMobileShopImageByCondition", query);
	}

	@Override
	public MobileShopImage getMobileShopImageById(long id) {
		return selectOne("getMobileShopImageById", id);
	}
	
}
