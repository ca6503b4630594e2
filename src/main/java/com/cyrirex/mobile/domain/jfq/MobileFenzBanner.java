/*
 * Holds one banner: a title, an image URL, a skipUrl and a sort key.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * 分享赚 banner.
 */
public class MobileFenzBanner extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long id;

	private String title;

	private String imgUrl;

	private String skipUrl;

	/**
	 * A primitive int that reads 0 until set. id is likewise a primitive long, so a banner never
	 * given an id reads 0.
	 */
	private int sort;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getSkipUrl() {
		return skipUrl;
	}

	public void setSkipUrl(String skipUrl) {
		this.skipUrl = skipUrl;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}
}
