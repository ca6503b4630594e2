package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the item centre's taoke item (row of tbk_item).
 */
public class TbkItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long itemId;

	private String mobileClickUrl;

	/**
	 * rebate on mobile, in yuan
	 */
	private String mobileFanli;

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getMobileClickUrl() {
		return mobileClickUrl;
	}

	public void setMobileClickUrl(String mobileClickUrl) {
		this.mobileClickUrl = mobileClickUrl;
	}

	public String getMobileFanli() {
		return mobileFanli;
	}

	public void setMobileFanli(String mobileFanli) {
		this.mobileFanli = mobileFanli;
	}
}
