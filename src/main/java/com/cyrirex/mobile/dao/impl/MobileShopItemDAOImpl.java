package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShopItemDAO;
import com.cyrirex.mobile.domain.MobileShopItem;
import com.cyrirex.mobile.domain.query.MobileShopItemQuery;

import java.util.List;

/**
 * Rows are addressed by the shopId and itemId pair. Each update sets both ids plus the one field
 * it changes.
 */
public class MobileShopItemDAOImpl extends GenericDAO<MobileShopItem> implements MobileShopItemDAO {

	@Override
	public void addMobileShopItem(MobileShopItem obj) {
		insert("addMobileShopItem", obj);
	}

	@Override
	public void updateStatus(long shopId, long itemId, int status) {
		MobileShopItem obj = new MobileShopItem();
		obj.setShopId(shopId);
		obj.setItemId(itemId);
		obj.setStatus(status);
		update("updateStatus", obj);		
	}

	@Override
	public void updatePosition(long shopId, long itemId, long position) {
		MobileShopItem obj = new MobileShopItem();
		obj.setShopId(shopId);
		obj.setItemId(itemId);
		obj.setPosition(position);
		update("updatePosition", obj);			
	}

	@Override
	public void updateCategoryId(long shopId, long itemId, long categoryId) {
		MobileShopItem obj = new MobileShopItem();
		obj.setShopId(shopId);
		obj.setItemId(itemId);
		obj.setCategoryId(categoryId);
		update("updateCategoryId", obj);		
		
	}
	
	@Override
	public List<MobileShopItem> getMobileShopItemForPage(MobileShopItemQuery query) {
		return selectList("getMobileShopItemForPage", query);
	}

	@Override
	public Integer countMobileShopItem(MobileShopItemQuery query) {
		return count("countMobileShopItem", query);
	}

	/**
	 * Unlike the updates, this lookup uses the single row id.
	 */
	@Override
	public MobileShopItem getMobileShopItemById(long id) {
		return (MobileShopItem)selectOne("getMobileShopItemById", id);
	}
	
}
