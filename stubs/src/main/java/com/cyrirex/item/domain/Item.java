package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the item centre's item, with its current rebate entry.
 */
public class Item extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long itemId;

	private String title;

	private Double price;

	private ItemTF8 itemTF8;

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public ItemTF8 getItemTF8() {
		return itemTF8;
	}

	public void setItemTF8(ItemTF8 itemTF8) {
		this.itemTF8 = itemTF8;
	}
}
