/*
 * Records a payment to a user tied to one other user in beInviteUserId, with the user's nick, the
 * amount, a pay status and a type.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * 分享赚 payment to the inviting user for one invited user.
 */
public class MobileFenzInvitePay extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	private String tbNick;

	private long beInviteUserId;

	/**
	 * A float, so an amount like 0.1 is held only approximately, and totals can drift.
	 */
	private float payAmount;

	private int payStatus;

	/**
	 * A String here, while FenzPay.type is an int, so the two can't be compared without converting
	 * one side.
	 */
	private String type;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getTbNick() {
		return tbNick;
	}

	public void setTbNick(String tbNick) {
		this.tbNick = tbNick;
	}

	public long getBeInviteUserId() {
		return beInviteUserId;
	}

	public void setBeInviteUserId(long beInviteUserId) {
		this.beInviteUserId = beInviteUserId;
	}

	public float getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(float payAmount) {
		this.payAmount = payAmount;
	}

	public int getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
