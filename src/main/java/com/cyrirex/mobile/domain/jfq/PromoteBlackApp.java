package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * An app kept off the ad wall, by package name or store id; state 0 is in force.
 */
public class PromoteBlackApp extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String packageName;

	private Long storeId;

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}
}
