/*
 * Links one cell and a display style code to an image URL. The class only stores the three values
 * and does no lookups.
 */
package com.cyrirex.mobile.domain.homePage;

import com.cyrirex.domain.BaseDO;

/**
 * 单元图片，单元与样式确定一张
 */
public class MobileCellImage extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * A Long, the same type as MobileCellBase.id; null until set.
	 */
	private Long cellId;

	/**
	 * 样式，见 MobileDisplayStyle
	 */
	private Integer style;

	private String url;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCellId() {
		return cellId;
	}

	public void setCellId(Long cellId) {
		this.cellId = cellId;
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
