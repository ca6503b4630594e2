package com.cyrirex.item.model;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.item.domain.TbkItem;

/**
 * Stand-in for the item centre's composed item view.
 */
public class ItemComponent extends BaseDO {

	private static final long serialVersionUID = 1L;

	private TbkItem tkItem;

	public TbkItem getTkItem() {
		return tkItem;
	}

	public void setTkItem(TbkItem tkItem) {
		this.tkItem = tkItem;
	}
}
