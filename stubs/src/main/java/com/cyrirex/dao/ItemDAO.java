package com.cyrirex.dao;

import java.util.ArrayList;
import java.util.List;

import com.cyrirex.domain.ItemTF8;

/**
 * Stand-in for the platform's item-centre DAO of rebate item rows, kept in table mms_items.
 */
public class ItemDAO extends GenericDAO<ItemTF8> {

	/** Rows of the comma-separated item ids, oldest first. */
	@SuppressWarnings("unchecked")
	public List<ItemTF8> getItemTF8ByItemIdList(String itemIds) {
		List<Long> ids = new ArrayList<Long>();
		for (String id : itemIds.split(",")) {
			if (!id.trim().isEmpty()) {
				ids.add(Long.valueOf(id.trim()));
			}
		}
		if (ids.isEmpty()) {
			return new ArrayList<ItemTF8>();
		}
		return selectList("getItemTF8ByItemIdList", ids);
	}

	public void addItem(ItemTF8 item) {
		insert("addItem", item);
	}

	public int updateItem(ItemTF8 item) {
		return update("updateItem", item);
	}

	/** The rows of the item that are on sale now. */
	public List<ItemTF8> getSalingItemTF8ByItemId(long itemId) {
		return selectList("getSalingItemTF8ByItemId", itemId);
	}
}
