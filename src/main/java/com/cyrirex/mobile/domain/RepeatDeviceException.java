/*
 * Manager exception carrying a cookie string and a match type string, both set in the constructor
 * and replaceable through setters. No message is passed to the superclass.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.mobile.manager.MobileManagerException;

public class RepeatDeviceException extends MobileManagerException {

	private static final long serialVersionUID = -865861768788299960L;
	
	private String cookie;
	private String matchType;
	
	public RepeatDeviceException(String cookie, String matchType) {
		this.cookie = cookie;
		this.matchType = matchType;
	}
	
	public String getCookie() {
		return cookie;
	}
	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
	public String getMatchType() {
		return matchType;
	}
	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}
}
