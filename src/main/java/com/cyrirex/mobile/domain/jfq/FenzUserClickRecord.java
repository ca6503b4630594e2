/*
 * Logs one click by a user: a numeric click type, the clicked target's id as text, and the click
 * time.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 分享赚 click of a user.
 */
public class FenzUserClickRecord extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long userId;

	private int clickType;

	/**
	 * A String, unlike the long userId, so the target id keeps any non-numeric form it arrives in.
	 */
	private String clickId;

	private Date clickTime;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getClickType() {
		return clickType;
	}

	public void setClickType(int clickType) {
		this.clickType = clickType;
	}

	public String getClickId() {
		return clickId;
	}

	public void setClickId(String clickId) {
		this.clickId = clickId;
	}

	public Date getClickTime() {
		return clickTime;
	}

	public void setClickTime(Date clickTime) {
		this.clickTime = clickTime;
	}
}
