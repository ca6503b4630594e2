/*
 * Data holder recording when a user closed an update tip: a row id, the user id and the close
 * time, all nullable and unchecked.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 支付宝更新提示关闭记录
 */
public class MobileAlipayUpdateTipCloseLog extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long userId;

	private Date closeTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(Date closeTime) {
		this.closeTime = closeTime;
	}
}
