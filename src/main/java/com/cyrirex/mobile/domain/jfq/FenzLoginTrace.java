/*
 * Records one login by a user: the cookie and IP it came from, and when it happened.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 分享赚 login trace of a user.
 */
public class FenzLoginTrace extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, and the class has no id field of its own, so an unset user reads 0.
	 */
	private long userId;

	private String cookie;

	private String ip;

	private Date loginTime;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Date getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}
}
