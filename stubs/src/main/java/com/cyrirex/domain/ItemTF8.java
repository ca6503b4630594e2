package com.cyrirex.domain;

import java.util.Date;

/**
 * Stand-in for the platform's item rebate record: an item on sale from start to end.
 */
public class ItemTF8 extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long itemId;
	private Date start;
	private Date end;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}
}
