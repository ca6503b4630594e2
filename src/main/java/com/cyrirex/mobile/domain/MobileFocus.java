/*
 * Data holder for a focus slide: a name, a type code, a key with the target's id, a cover image,
 * an ordering position and a status.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 焦点图
 */
public class MobileFocus extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String name;

	/**
	 * 类型
	 */
	private Integer type;

	/**
	 * 所指对象的 id
	 */
	private Long key;

	private String coverImg;

	/**
	 * 排序，小者在前
	 */
	private Long position;

	/**
	 * 状态，1 生效
	 */
	private Integer status;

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * key is a plain Long; this class neither relates it to type nor checks it.
	 */
	public Long getKey() {
		return key;
	}

	public void setKey(Long key) {
		this.key = key;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	/**
	 * position is a Long, unlike the Integer positions in the other classes, and it is null when
	 * unset.
	 */
	public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
