/*
 * Maps shop item operations onto named statements run through GenericDAO. These are an insert of a
 * whole item, three single-field updates, a paged list and a count that share one query type, and
 * a lookup by row id. Callers that need a page and its total pass the same query object to
 * getMobileShopItemForPage and countMobileShopItem.
 */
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
	public void addMobileShopItem(MobileShopItem mobileShopItem) {
		insert("addMobileShopItem", mobileShopItem);
	}

	@Override
	public void updateStatus(long shopId, long itemId, int status) {
		// The fresh item leaves every field except the two ids and status at its default, so the
		// statement must write only the status.
		MobileShopItem item = new MobileShopItem();
		item.setShopId(shopId);
		item.setItemId(itemId);
		item.setStatus(status);
		update("updateStatus", item);		
	}

	@Override
	public void updatePosition(long shopId, long itemId, long position) {
		MobileShopItem item = new MobileShopItem();
		item.setShopId(shopId);
		item.setItemId(itemId);
		item.setPosition(position);
		update("updatePosition", item);			
	}

	@Override
	public void updateCategoryId(long shopId, long itemId, long categoryId) {
		MobileShopItem item = new MobileShopItem();
		item.setShopId(shopId);
		item.setItemId(itemId);
		item.setCategoryId(categoryId);
		update("updateCategoryId", item);		
		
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
		return selectOne("getMobileShopItemById", id);
	}
	
}
