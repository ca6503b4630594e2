package com.cyrirex.domain.master;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's item gallery image.
 */
public class ItemImg extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String url;

	public String getUrl() {
		return url;
	}
}
