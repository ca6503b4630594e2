/*
 * Holds one push token reported by a client, keyed by the client's cookie and tagged with a device
 * type and a status; the accessors store and return each value unchanged, with no validation and
 * no defaults.
 */
package com.cyrirex.mobile.domain.push;

import com.cyrirex.domain.BaseDO;

/**
 * 上报的推送token
 */
public class ReportPushToken extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String cookie;

	private String token;

	/**
	 * 类型，1为iOS
	 */
	private Integer type;

	private Integer status;

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
