/*
 * Defines a browsing album with an Integer id, a name, a status where 1 means valid, a position
 * where smaller values sort first, and a last-modified date. Unlike the shop and theme classes,
 * its id and position are Integer rather than Long.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 逛街专辑
 */
public class MobileWalkCategory extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String name;

	/**
	 * 状态，1 有效
	 */
	private Integer status;

	/**
	 * 排序，小者在前
	 */
	private Integer position;

	private Date lastModifyDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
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

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Date getLastModifyDate() {
		return lastModifyDate;
	}

	/**
	 * Stored as given; nothing in this class updates it when other fields change.
	 */
	public void setLastModifyDate(Date lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}
}
