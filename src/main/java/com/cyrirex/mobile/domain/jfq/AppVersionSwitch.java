/*
 * Holds one on/off switch for a platform and version string pair. The version is kept as text, so
 * this class does no version comparison or ordering.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * App version switch: whether the points-wall module is open for a platform and version.
 */
public class AppVersionSwitch extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String platform;

	private String version;

	/**
	 * A primitive boolean, so a switch that was never set reads false. The getter follows the
	 * is-prefix bean form.
	 */
	private boolean jfqSwitchOpen;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean isJfqSwitchOpen() {
		return jfqSwitchOpen;
	}

	public void setJfqSwitchOpen(boolean jfqSwitchOpen) {
		this.jfqSwitchOpen = jfqSwitchOpen;
	}
}
