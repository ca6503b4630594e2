/*
 * Logs an app uninstall identified by a cookie string, with a Long id and an Integer status, all
 * reached through plain getters and setters without validation.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 卸载记录
 */
public class MobileUninstall extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String cookie;

	private Integer status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
