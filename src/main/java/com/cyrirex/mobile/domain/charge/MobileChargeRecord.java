/*
 * Stores one user's top-up entry under a campaign: the number to top up, an outer code, reward and
 * pay statuses, and the pay time. Every field is boxed or a reference, so a new record reads null
 * everywhere until set. The setters accept any value, null included.
 */
package com.cyrirex.mobile.domain.charge;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 手机充值记录
 */
public class MobileChargeRecord extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 充值活动ID
	 */
	private Long chargeId;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 充值号码
	 */
	private String chargeMobile;

	/**
	 * 外部编码
	 */
	private String outerCode;

	/**
	 * 充值状态，0未充值，1已充值
	 */
	private Integer rewardStatus;

	/**
	 * 支付状态，0未支付
	 */
	private Integer payStatus;

	/**
	 * 支付时间
	 */
	private Date payTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * This is a boxed Long, while MobileCharge.getId() returns a primitive long. Comparing the two
	 * with == unboxes this value and throws NullPointerException while it is null.
	 */
	public Long getChargeId() {
		return chargeId;
	}

	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getChargeMobile() {
		return chargeMobile;
	}

	public void setChargeMobile(String chargeMobile) {
		this.chargeMobile = chargeMobile;
	}

	public String getOuterCode() {
		return outerCode;
	}

	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}

	public Integer getRewardStatus() {
		return rewardStatus;
	}

	public void setRewardStatus(Integer rewardStatus) {
		this.rewardStatus = rewardStatus;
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

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}
}
