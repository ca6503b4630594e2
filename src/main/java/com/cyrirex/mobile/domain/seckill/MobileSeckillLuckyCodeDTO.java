/*
 * A Serializable holder tying a lucky code string to a seckill code string and the id of the user
 * it belongs to.
 */
package com.cyrirex.mobile.domain.seckill;

import java.io.Serializable;

public class MobileSeckillLuckyCodeDTO implements Serializable{
	private static final long serialVersionUID = -8714656614037311643L;
	private String luckyCode;
	private String seckillCode;
	/**
	 * Primitive long, so an unset user id reads as 0 rather than null.
	 */
	private long userId;

	public String getLuckyCode() {
		return luckyCode;
	}

	public void setLuckyCode(String luckyCode) {
		this.luckyCode = luckyCode;
	}

	public String getSeckillCode() {
		return seckillCode;
	}

	public void setSeckillCode(String seckillCode) {
		this.seckillCode = seckillCode;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

}
