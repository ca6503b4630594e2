/*
 * Data holder for one image of a banner. bannerId links it to the banner, style holds a
 * display-style code, and imageUrl with width and height describe the picture. Nothing here
 * enforces one image per banner and style.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * banner 图片，banner 与样式确定一张
 */
public class MobileBannerImage extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long bannerId;

	/**
	 * 样式，见 MobileDisplayStyle
	 */
	private Integer style;

	private String imageUrl;

	private Integer width;

	private Integer height;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBannerId() {
		return bannerId;
	}

	public void setBannerId(Long bannerId) {
		this.bannerId = bannerId;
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

	/**
	 * Width and height are boxed and come back null when unset.
	 */
	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}
}
