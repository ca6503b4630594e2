package com.cyrirex.domain;

import java.util.List;

/**
 * Stand-in for the platform's item view for the app; the deprecated look-ups that return it give null.
 */
public class Item extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String title;
	private String pic;
	private Float price;
	private String shopTitle;
	@SuppressWarnings("rawtypes")
	private List itemImgs;

	public Long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public Float getPrice() {
		return price;
	}

	public String getShopTitle() {
		return shopTitle;
	}

	@SuppressWarnings("rawtypes")
	public List getItemImgs() {
		return itemImgs;
	}
}
