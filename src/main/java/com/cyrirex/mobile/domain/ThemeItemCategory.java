/*
 * Names a category within the theme given by themeId, with a state where 1 means shown and 0
 * hidden, and a Long sort position. Accessors store values without checks, so hiding takes effect
 * only where callers read the state.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 主题商品分类
 */
public class ThemeItemCategory extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 主题ID
	 */
	private Long themeId;

	/**
	 * 分类名称
	 */
	private String name;

	/**
	 * 状态，1显示，0隐藏
	 */
	private Integer state;

	/**
	 * 排序
	 */
	private Long position;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}
}
