package com.cyrirex.item.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.item.domain.Item;

/**
 * Stand-in for the item centre's item manager over its table ic_item.
 */
public class ICItemManager extends GenericDAO<Item> {

	/** The item by id; null when the item centre has none. withDetail asks for details this stand-in does not keep. */
	public Item queryItemByIdFromCache(long itemId, boolean withDetail) {
		return selectOne("getItemById", itemId);
	}
}
