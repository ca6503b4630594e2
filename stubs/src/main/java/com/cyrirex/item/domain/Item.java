package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's item-centre item.
 */
public class Item extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String title;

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
}
