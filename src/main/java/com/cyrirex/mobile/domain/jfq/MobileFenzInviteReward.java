/*
 * Combines a user's invite status and time with a payment amount and status in one row.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 分享赚 invite of a user with its payment, if any.
 */
public class MobileFenzInviteReward extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	private String tbNick;

	private Integer inviteStatus;

	private Date inviteTime;

	/**
	 * A boxed Float, and payStatus is a boxed Integer, unlike the primitives in
	 * MobileFenzInvitePay. So either can be null, as in a row with no payment, while userId is a
	 * primitive long and always reads a number.
	 */
	private Float payAmount;

	private Integer payStatus;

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

	public Integer getInviteStatus() {
		return inviteStatus;
	}

	public void setInviteStatus(Integer inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	public Date getInviteTime() {
		return inviteTime;
	}

	public void setInviteTime(Date inviteTime) {
		this.inviteTime = inviteTime;
	}

	public Float getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(Float payAmount) {
		this.payAmount = payAmount;
	}

	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}
}
