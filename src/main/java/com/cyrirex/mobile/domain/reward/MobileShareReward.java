/*
 * Records one share-order reward given to a user or a cookie on a channel: which reward it came
 * from, its type and amount, a status, and separate export and payment markers with a pay time.
 * Values pass through the accessors unchanged, and no field has a default.
 */
package com.cyrirex.mobile.domain.reward;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 晒单奖励记录
 */
public class MobileShareReward extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * An Integer, the same width as the int id of MobileShareRewardConfig, while this record's own
	 * id is a Long.
	 */
	private Integer rewardId;

	private Long userId;

	private String cookie;

	private String channel;

	private String rewardType;

	/**
	 * Boxed, so an unset amount is null rather than 0; unboxing it without a check throws
	 * NullPointerException.
	 */
	private Integer rewardNumber;

	/**
	 * 状态，2可摇，3已摇
	 */
	private Integer status;

	private Integer exportStatus;

	private Integer payStatus;

	private Date payTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getRewardId() {
		return rewardId;
	}

	public void setRewardId(Integer rewardId) {
		this.rewardId = rewardId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getRewardType() {
		return rewardType;
	}

	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
	}

	public Integer getRewardNumber() {
		return rewardNumber;
	}

	public void setRewardNumber(Integer rewardNumber) {
		this.rewardNumber = rewardNumber;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getExportStatus() {
		return exportStatus;
	}

	public void setExportStatus(Integer exportStatus) {
		this.exportStatus = exportStatus;
	}

	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	public Date getPayTime() {
		return payTime;
	}

	/**
	 * Stores the caller's Date object itself, so mutating that Date later also changes the
	 * recorded pay time.
	 */
	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}
}
