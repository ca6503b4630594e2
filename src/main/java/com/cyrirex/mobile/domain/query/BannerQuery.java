/*
 * Bundles the filters for fetching banners: a type, a numeric style, the client's product version
 * string and a channel id. It only carries values; matching them against banners happens wherever
 * the query is consumed.
 */
package com.cyrirex.mobile.domain.query;

import com.cyrirex.domain.BaseDO;

/**
 * 按条件取 banner
 */
public class BannerQuery extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String type;

	/**
	 * Primitive int, so a query that never sets a style carries 0 rather than null.
	 */
	private int style;

	/**
	 * 如 android_v5.2
	 */
	private String productVersion;

	private String channelID;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public String getChannelID() {
		return channelID;
	}

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}
}
