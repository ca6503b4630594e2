/*
 * Describes a shop listing with its name, a status where 1 means listed and 0 delisted, a sort
 * position, a hot marker, and follow, view and share counters. All counters are boxed Longs that
 * setters replace whole, so any increment is done by the caller, and a null counter must be
 * handled before adding to it.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 手机商店
 */
public class MobileShop extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 商店名称
	 */
	private String name;

	/**
	 * 状态，1上架，0下架
	 */
	private Integer status;

	/**
	 * 排序
	 */
	private Long position;

	/**
	 * 是否有热点商品
	 */
	private Long hot;

	/**
	 * 关注数
	 */
	private Long followCount;

	/**
	 * 浏览量
	 */
	private Long viewCount;

	/**
	 * 分享数
	 */
	private Long shareCount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}

	public Long getHot() {
		return hot;
	}

	/**
	 * The note describes this as a yes or no marker, but the field is a Long, so the setter takes
	 * any number.
	 */
	public void setHot(Long hot) {
		this.hot = hot;
	}

	public Long getFollowCount() {
		return followCount;
	}

	public void setFollowCount(Long followCount) {
		this.followCount = followCount;
	}

	public Long getViewCount() {
		return viewCount;
	}

	public void setViewCount(Long viewCount) {
		this.viewCount = viewCount;
	}

	public Long getShareCount() {
		return shareCount;
	}

	public void setShareCount(Long shareCount) {
		this.shareCount = shareCount;
	}
}
