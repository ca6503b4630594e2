/*
 * Links a user, a share id and a channel code, all primitive and 0 until set. The class holds no
 * time or status.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * 分享赚 share of a user, per share id and channel (ShareChannel value).
 */
public class FenzShareResult extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	private long shareId;

	/**
	 * A plain int code with no range check here.
	 */
	private int channel;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getShareId() {
		return shareId;
	}

	public void setShareId(long shareId) {
		this.shareId = shareId;
	}

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}
}
