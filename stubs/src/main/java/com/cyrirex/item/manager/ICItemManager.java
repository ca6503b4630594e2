package com.cyrirex.item.manager;

import java.math.BigDecimal;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.item.domain.Item;
import com.cyrirex.item.domain.ItemTF8;
import com.cyrirex.item.domain.TbkItem;
import com.cyrirex.item.model.ItemComponent;

/**
 * Stand-in for the platform's item-centre manager over its tables ic_item and ic_item_tf8.
 */
public class ICItemManager extends GenericDAO<Item> {

	/** The item row with its latest rebate entry, or null; the stand-in keeps no cache, so every call reads the tables. */
	public Item queryItemByIdFromCache(long itemId, boolean withDetail) {
		Item item = selectOne("queryItemById", itemId);
		if (item != null) {
			item.setItemTF8((ItemTF8) selectOne("queryItemTF8ByItemId", itemId));
		}
		return item;
	}

	/** The item's composed view: its mobile rebate is its rebate entry's real price times rate, in yuan. */
	public ItemComponent Item2ItemComponent(Item item) {
		TbkItem tkItem = new TbkItem();
		ItemTF8 tf8 = item.getItemTF8();
		if (tf8 != null && tf8.getRealprice() != null && tf8.getRate() != null) {
			BigDecimal fanli = BigDecimal.valueOf(tf8.getRealprice()).multiply(new BigDecimal(tf8.getRate().toString()));
			tkItem.setMobileFanli(fanli.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
		}
		ItemComponent component = new ItemComponent();
		component.setTkItem(tkItem);
		return component;
	}
}
