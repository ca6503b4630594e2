package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the item centre's taoke view of an item.
 */
public class TbkItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * rebate on mobile, in yuan
	 */
	private String mobileFanli;

	public String getMobileFanli() {
		return mobileFanli;
	}

	public void setMobileFanli(String mobileFanli) {
		this.mobileFanli = mobileFanli;
	}
}
