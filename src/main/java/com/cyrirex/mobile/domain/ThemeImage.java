/*
 * Stores one image of a theme with a theme id, type code, display style and URL. It implements
 * InvalidSensitive so callers can run validCheck before using the image, and validCheck throws
 * InvalidCheckFailException when any of these four values is missing.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import com.cyrirex.mobile.common.InvalidCheckFailException;
import com.cyrirex.mobile.common.InvalidSensitive;

/**
 * 主题图片
 */
public class ThemeImage extends BaseDO implements InvalidSensitive {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 主题ID
	 */
	private Long themeId;

	/**
	 * 图片类型，见ThemeImageType
	 */
	private Integer type;

	/**
	 * 显示样式，见MobileDisplayStyle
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

	public Long getThemeId() {
		return themeId;
	}

	public void setThemeId(Long themeId) {
		this.themeId = themeId;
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

	/**
	 * themeId, type, style and url must be set.
	 */
	@Override
	public void validCheck() {
		// Because of the trim, a URL made only of spaces also fails the check. The exception
		// message appends this object's toString() so the failing values can be seen.
		if (themeId == null || type == null || style == null || url == null || "".equals(url.trim())) {
			throw new InvalidCheckFailException("themeId, type, style and url can't be empty," + this);
		}
	}
}
