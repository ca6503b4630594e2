/*
 * Logs one points claim: the claimant, identified by userId, openId and alipayAccount, along with
 * the claim code used, a channel number and a status. Every field is a nullable wrapper or String
 * reached through a plain accessor, so a record can carry any subset of the identifiers.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 积分领取记录
 */
public class MobileSendPointRecord extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long userId;

	private String openId;

	private String alipayAccount;

	/**
	 * 领取码
	 */
	private String acqCode;

	/**
	 * 领取渠道
	 */
	private Integer acqChannel;

	private Integer status;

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

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getAlipayAccount() {
		return alipayAccount;
	}

	public void setAlipayAccount(String alipayAccount) {
		this.alipayAccount = alipayAccount;
	}

	public String getAcqCode() {
		return acqCode;
	}

	public void setAcqCode(String acqCode) {
		this.acqCode = acqCode;
	}

	public Integer getAcqChannel() {
		return acqChannel;
	}

	public void setAcqChannel(Integer acqChannel) {
		this.acqChannel = acqChannel;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * The class defines no status codes, so callers supply and interpret their own values.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
}
