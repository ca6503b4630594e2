package com.cyrirex.domain.master;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's site config entry: a named value.
 */
public class MobileConfig extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
