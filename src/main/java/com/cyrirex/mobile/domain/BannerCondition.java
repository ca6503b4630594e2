/*
 * Holds the conditions attached to a banner. Device and version default to ALL, login is not
 * required, and both exclusion strings start empty. A main method prints a default instance as
 * JSON.
 */
package com.cyrirex.mobile.domain;

import com.google.gson.Gson;
import com.cyrirex.domain.BaseDO;

public class BannerCondition extends BaseDO {

	private static final long serialVersionUID = 8816180855589793748L;
	
	/**
	 * Default value for device and version on a newly built condition.
	 */
	public static final String ALL = "all";
	public static final String SPLIT = "#";

	private String device = ALL;
	private String version = ALL;
	private boolean needLogin = false;
	private String excludeChannel = "";
	private String excludeProductVersion = "";
	
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getDevice() {
		return device;
	}
	public void setDevice(String device) {
		this.device = device;
	}
	public boolean isNeedLogin() {
		return needLogin;
	}
	public void setNeedLogin(boolean needLogin) {
		this.needLogin = needLogin;
	}
	public String getExcludeChannel() {
		return excludeChannel;
	}
	public void setExcludeChannel(String excludeChannel) {
		this.excludeChannel = excludeChannel;
	}
	public String getExcludeProductVersion() {
		return excludeProductVersion;
	}
	public void setExcludeProductVersion(String excludeProductVersion) {
		this.excludeProductVersion = excludeProductVersion;
	}
	
	/**
	 * Serializes a freshly constructed condition with Gson and prints it, so the output shows the
	 * default values of every field.
	 */
	public static void main(String[] args) {
		Gson gson = new Gson();
		BannerCondition condition = new BannerCondition();
		System.out.println(gson.toJson(condition));
	}
}
