package com.cyrirex.domain.pinpait;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's brand-sale image (row of pinpait_new_images).
 */
public class PinpaitNewImages extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer type;

	private Integer location;

	private Integer style;

	private String imageUrl;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getLocation() {
		return location;
	}

	public void setLocation(Integer location) {
		this.location = location;
	}

	public Integer getStyle() {
		return style;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
