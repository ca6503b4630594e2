/*
 * Maps one home page function and a display style code to an icon URL. It is a plain bean with no
 * checks.
 */
package com.cyrirex.mobile.domain.homePage;

import com.cyrirex.domain.BaseDO;

/**
 * 首页功能图标
 */
public class HomePageFunctionIconImage extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * The same boxed Integer type as HomePageFunction.id; null until set.
	 */
	private Integer functionId;

	/**
	 * 样式，见 MobileDisplayStyle
	 */
	private Integer style;

	private String url;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFunctionId() {
		return functionId;
	}

	public void setFunctionId(Integer functionId) {
		this.functionId = functionId;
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
