/*
 * Data holder for a feed entry. type carries one of the DynamicType codes, and the src fields
 * identify what the entry points at. Title, subtitle, url and description are its display text.
 * The start and expiry times are stored but nothing here compares them.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 动态：推荐、最新与关注档口的动态，来源类型、来源 id 与来源引用（商品 id，多个以 _ 分隔）
 */
public class Dynamic extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 动态类型
	 */
	public enum DynamicType {
		/**
		 * Codes are explicit, so RECOMMEND_TYPE stores 1 although its ordinal is 0; persist and
		 * compare getValue(), not ordinal().
		 */
		RECOMMEND_TYPE(1), FOCUS_TYPE(2), NEW_TYPE(3);

		private final int value;

		DynamicType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private Long id;

	/**
	 * 类型，见 DynamicType
	 */
	private Integer type;

	/**
	 * 来源类型，如 theme、shop、item
	 */
	private String srcType;

	private String srcId;

	/**
	 * Kept as one plain string; this class never splits it, so callers separate the ids
	 * themselves.
	 */
	private String srcRef;

	private String title;

	private String subTitle;

	private String url;

	private String description;

	private Date startTime;

	private Date expireTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * type is an Integer and not a DynamicType, so no conversion or range check happens, and a
	 * value of 4 would be stored as is.
	 */
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getSrcType() {
		return srcType;
	}

	public void setSrcType(String srcType) {
		this.srcType = srcType;
	}

	public String getSrcId() {
		return srcId;
	}

	public void setSrcId(String srcId) {
		this.srcId = srcId;
	}

	public String getSrcRef() {
		return srcRef;
	}

	public void setSrcRef(String srcRef) {
		this.srcRef = srcRef;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
}
