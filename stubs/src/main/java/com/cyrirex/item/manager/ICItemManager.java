package com.cyrirex.item.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.item.domain.Item;

/**
 * Stand-in for the item centre's item service, over its own item table.
 */
public class ICItemManager extends GenericDAO<Item> {

	/** Reads the table on each call; there is no cache to refresh. */
	public Item queryItemByIdFromCache(long itemId, boolean refresh) {
		return selectOne("queryItemById", itemId);
	}
}
