/*
 * Stores one image for a shop, linked by shopId, with a type code, a style number and the image
 * URL. The stored type is a plain Integer, so conversion to and from the nested enum is done by
 * callers through getType().
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 商店图片
 */
public class MobileShopImage extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 图片类型：1商店头像，2商店Banner
	 */
	public enum MobileShopImageType {
		/**
		 * getType returns the explicit number, not ordinal(), so LOGO yields 1, not 0.
		 */
		LOGO(1),
		BANNER(2);
		private final int type;
		MobileShopImageType(int type) {
			this.type = type;
		}
		public int getType() {
			return type;
		}
	}

	private Long id;

	/**
	 * 商店ID
	 */
	private Long shopId;

	/**
	 * 图片类型，见MobileShopImageType
	 */
	private Integer type;

	/**
	 * 样式
	 */
	private Integer style;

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

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStyle() {
		return style;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
