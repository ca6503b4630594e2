package com.cyrirex.domain.pinpait;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's brand-sale item (row of pinpait_item); type is the mall, see B2CMallType.
 */
public class PinpaitItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long pinpaitId;

	private Long itemId;

	private String type;

	public Long getPinpaitId() {
		return pinpaitId;
	}

	public void setPinpaitId(Long pinpaitId) {
		this.pinpaitId = pinpaitId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
