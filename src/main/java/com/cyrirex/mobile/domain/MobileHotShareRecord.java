/*
 * Data holder for one share record with user, item, the upper cookie string and creation time;
 * every field is a reference that stays null until set.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 热门分享记录，按用户与商品
 */
public class MobileHotShareRecord extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long userId;

	private Long itemId;

	/**
	 * 上级cookie，手机查询依赖
	 */
	private String upperCookie;

	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	/**
	 * upperCookie is returned exactly as stored, with no parsing or trimming.
	 */
	public String getUpperCookie() {
		return upperCookie;
	}

	public void setUpperCookie(String upperCookie) {
		this.upperCookie = upperCookie;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
