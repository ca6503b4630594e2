/*
 * Data holder for an image attached to a pinpait record. pinpaitId links it to that record, type
 * holds a MobilePinpaitImageType code as a raw Integer, and url points at the picture.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 品牌团图片
 */
public class MobilePinpaitImage extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 图片类型
	 */
	public enum MobilePinpaitImageType {
		/**
		 * Codes start at 1, so LOGO stores 1 and BANNER 2, each one above its ordinal; persist
		 * getValue(), not ordinal().
		 */
		LOGO(1),
		BANNER(2);
		private final int value;
		MobilePinpaitImageType(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	}

	private Long id;

	/**
	 * 品牌团ID
	 */
	private Long pinpaitId;

	/**
	 * 图片类型，见MobilePinpaitImageType
	 */
	private Integer type;

	/**
	 * 图片地址
	 */
	private String url;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPinpaitId() {
		return pinpaitId;
	}

	public void setPinpaitId(Long pinpaitId) {
		this.pinpaitId = pinpaitId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
