package com.cyrirex.user.domain.mobile;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the user centre's mobile visit log.
 */
public class MobileVisitLog extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	private String cookie;

	private String deviceToken;

	private String productVersion;

	private Date visitTime;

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

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public Date getVisitTime() {
		return visitTime;
	}

	public void setVisitTime(Date visitTime) {
		this.visitTime = visitTime;
	}
}
