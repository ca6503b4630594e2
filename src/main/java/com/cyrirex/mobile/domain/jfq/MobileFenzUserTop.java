/*
 * Pairs a user and nick with a count of invites, as one entry of a ranking.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * 分享赚 user ranked by invited users.
 */
public class MobileFenzUserTop extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	private String tbNick;

	/**
	 * A primitive int. The class holds no rank of its own, so any ordering by this count is done
	 * by the caller.
	 */
	private int inviteNum;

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

	public int getInviteNum() {
		return inviteNum;
	}

	public void setInviteNum(int inviteNum) {
		this.inviteNum = inviteNum;
	}
}
