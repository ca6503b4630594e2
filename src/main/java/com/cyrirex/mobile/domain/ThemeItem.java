/*
 * Places an item in a theme with a theme id, item id, category id, a state where 1 means online
 * and 0 offline, and a sort position. The item field can also carry the MobileItem itself.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 主题商品
 */
public class ThemeItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 主题ID
	 */
	private Long themeId;

	/**
	 * 商品ID
	 */
	private Long itemId;

	/**
	 * 分类ID
	 */
	private Long categoryId;

	/**
	 * 状态，1上线，0下线
	 */
	private Integer state;

	/**
	 * 排序
	 */
	private Long position;

	/**
	 * 商品信息，不入库
	 */
	private MobileItem item;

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

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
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

	public MobileItem getItem() {
		return item;
	}

	/**
	 * itemId is not updated from the attached item, so the two can disagree if they are set
	 * separately.
	 */
	public void setItem(MobileItem item) {
		this.item = item;
	}
}
