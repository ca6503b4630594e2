package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShopItemCategoryDAO;
import com.cyrirex.mobile.domain.MobileShopItemCategory;

import java.util.List;

public class MobileShopItemCategoryDAOImpl  extends GenericDAO<MobileShopItemCategory> implements MobileShopItemCategoryDAO {
	
	@Override
	public void addMobileShopItemCategory(MobileShopItemCategory obj) {
		insert("addMobileShopItemCategory", obj);
	}

	/**
	 * Only id and name are set on the fresh object. Every other field stays at its default, so the
	 * statement must write only the name.
	 */
	@Override
	public void updateMobileShopItemCategoryName(long id, String name) {
		MobileShopItemCategory obj = new MobileShopItemCategory();
		obj.setId(id);
		obj.setName(name);
		update("updateMobileShopItemCategoryName", obj);		
	}

	@Override
	public void updateMobileShopItemCategoryStatus(long id, int status) {
		MobileShopItemCategory obj = new MobileShopItemCategory();
		obj.setId(id);
		obj.setStatus(status);
		update("updateMobileShopItemCategoryStatus", obj);
	}

	@Override
	public List<MobileShopItemCategory> getMobileShopItemCategoryByShopId(long shopId) {
		// The shop id alone is the parameter. The result is whatever categories the statement
		// selects for that shop.
		return selectList("getMobileShopItemCategoryByShopId", shopId);
	}
	
	@Override
	public MobileShopItemCategory getMobileShopItemCategoryById(long id) {
		return (MobileShopItemCategory)selectOne("getMobileShopItemCategoryById", id);
	}


	
}
