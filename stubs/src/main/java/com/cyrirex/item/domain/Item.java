package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's item-centre item, with its current rebate entry.
 */
public class Item extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String title;
	private String pic;
	private ItemTF8 itemTF8;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ItemTF8 getItemTF8() {
		return itemTF8;
	}

	public void setItemTF8(ItemTF8 itemTF8) {
		this.itemTF8 = itemTF8;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
