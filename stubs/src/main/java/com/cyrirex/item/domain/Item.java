package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the item centre's item.
 */
public class Item extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String pic;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
