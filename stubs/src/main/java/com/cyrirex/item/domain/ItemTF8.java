package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the item centre's rebate-listed item (row of mms_items).
 */
public class ItemTF8 extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long tbItemId;

	private Date start;

	public Long getTbItemId() {
		return tbItemId;
	}

	public void setTbItemId(Long tbItemId) {
		this.tbItemId = tbItemId;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}
}
