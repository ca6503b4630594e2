package com.cyrirex.domain.pinpait;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's item figures of a brand sale.
 */
public class PinpaitItemSupport extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * online items of the brand sale
	 */
	private Integer itemCount;

	public Integer getItemCount() {
		return itemCount;
	}

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}
}
