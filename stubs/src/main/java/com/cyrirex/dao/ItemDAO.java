package com.cyrirex.dao;

import java.util.List;

import com.cyrirex.domain.ItemTF8;

/**
 * Stand-in for the platform's item centre DAO: item rebate records in its own table (sqlmap
 * ItemDAO.xml).
 */
public class ItemDAO extends GenericDAO<ItemTF8> {

	/** The records of the item that are on sale now. */
	public List<ItemTF8> getSalingItemTF8ByItemId(long itemId) {
		return selectList("getSalingItemTF8ByItemId", itemId);
	}
}
