/*
 * Data holder for a hot share item: itemId, title, a favorite tag, and a start and end time that
 * are stored but never compared here.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 热门分享商品，startTime到endTime之间有效
 */
public class MobileHotShareItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long itemId;

	private String title;

	/**
	 * 收藏标签
	 */
	private String favoriteTag;

	private Date startTime;

	private Date endTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFavoriteTag() {
		return favoriteTag;
	}

	public void setFavoriteTag(String favoriteTag) {
		this.favoriteTag = favoriteTag;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * Returns the stored Date itself, so a caller who changes it moves this item's end without any
	 * setter call.
	 */
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
