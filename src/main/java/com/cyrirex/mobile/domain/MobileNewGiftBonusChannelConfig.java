/*
 * Data holder for a per-channel new-user bonus switch: a channel name and a status code.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 渠道新人红包配置
 */
public class MobileNewGiftBonusChannelConfig extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike most ids in these classes, this one is a primitive long, so it reads 0 rather than
	 * null before it is set.
	 */
	private long id;

	private String channel;

	/**
	 * 状态，1有效
	 */
	private Integer status;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
