/*
 * Carries the lookup key for a cached block list: position, product id, a numeric version, a
 * channel and an activity flag. Values pass through the accessors unchanged.
 */
package com.cyrirex.mobile.domain.query;

import com.cyrirex.domain.BaseDO;

/**
 * 区块缓存列表查询
 */
public class BlockQuery extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String position;

	private String productId;

	/**
	 * A double rather than a version string, so callers pass a number such as 5.2; a query that
	 * never sets it carries 0.0.
	 */
	private double version;

	private String channel;

	/**
	 * Primitive boolean, so it is false unless set.
	 */
	private boolean activity;

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public double getVersion() {
		return version;
	}

	public void setVersion(double version) {
		this.version = version;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public boolean isActivity() {
		return activity;
	}

	public void setActivity(boolean activity) {
		this.activity = activity;
	}
}
