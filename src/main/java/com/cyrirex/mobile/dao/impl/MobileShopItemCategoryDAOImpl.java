/*
 * Keeps per-shop item categories: it adds them, renames them, changes their status and reads them
 * by shop or by id. Each field change builds a fresh MobileShopItemCategory holding just the id
 * and that one field and hands it to GenericDAO's update.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShopItemCategoryDAO;
import com.cyrirex.mobile.domain.MobileShopItemCategory;

import java.util.List;

public class MobileShopItemCategoryDAOImpl  extends GenericDAO<MobileShopItemCategory> implements MobileShopItemCategoryDAO {
	
	@Override
	public void addMobileShopItemCategory(MobileShopItemCategory mobileShopItemCategory) {
		insert("addMobileShopItemCategory", mobileShopItemCategory);
	}

	@Override
	public void updateMobileShopItemCategoryName(long id, String name) {
		MobileShopItemCategory category = new MobileShopItemCategory();
		category.setId(id);
		category.setName(name);
		// Only id and name are set, so the object passed for a rename carries no status.
		update("updateMobileShopItemCategoryName", category);		
	}

	@Override
	public void updateMobileShopItemCategoryStatus(long id, int status) {
		MobileShopItemCategory category = new MobileShopItemCategory();
		category.setId(id);
		category.setStatus(status);
		update("updateMobileShopItemCategoryStatus", category);
	}

	@Override
	public List<MobileShopItemCategory> getMobileShopItemCategoryByShopId(long shopId) {
		// The shop id is the lone parameter, and the list comes straight back from selectList.
		return selectList("getMobileShopItemCategoryByShopId", shopId);
	}
	
	@Override
	public MobileShopItemCategory getMobileShopItemCategoryById(long id) {
		return selectOne("getMobileShopItemCategoryById", id);
	}


	
}
