package com.cyrirex.user.domain.mobile;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the user centre's mobile visit log.
 */
public class MobileVisitLog extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String cookie;

	private String deviceToken;

	private String productVersion;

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
}
