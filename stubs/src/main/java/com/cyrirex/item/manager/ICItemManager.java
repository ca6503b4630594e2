package com.cyrirex.item.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.item.domain.Item;

/**
 * Stand-in for the platform's item-centre manager: items kept in table ic_item.
 */
public class ICItemManager extends GenericDAO<Item> {

	/** The item row, or null; the stand-in keeps no cache, so every call reads the table. */
	public Item queryItemByIdFromCache(long itemId, boolean withDetail) {
		return selectOne("queryItemById", itemId);
	}
}
