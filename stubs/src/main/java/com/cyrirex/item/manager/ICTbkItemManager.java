package com.cyrirex.item.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.item.domain.TbkItem;

/**
 * Stand-in for the item centre's taoke item manager over its table tbk_item (items taoke sellers offer).
 */
public class ICTbkItemManager extends GenericDAO<TbkItem> {

	/** The taoke item; null when the item is not a taoke one. withDetail asks for details this stand-in does not keep. */
	public TbkItem queryTbkItemById(long itemId, boolean withDetail) {
		return selectOne("getTbkItemById", itemId);
	}

	/** The item's mobile click URL; null when the item is not a taoke one. */
	public String queryMobileClickUrl(long itemId) {
		TbkItem item = queryTbkItemById(itemId, false);
		return item == null ? null : item.getMobileClickUrl();
	}
}
