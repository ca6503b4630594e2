/*
 * Stores an authorization token string for a user, with a Long id and a status code whose values
 * are not defined here. The token is held as plain text in the object and getToken returns it as
 * is.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 用户授权token
 */
public class TopToken extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 授权token
	 */
	private String token;

	/**
	 * 状态
	 */
	private Integer status;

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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
