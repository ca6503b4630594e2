/*
 * Records one payment to a user: a numeric type, the amount, a pay status and the creation time.
 * Every numeric field is primitive and reads 0 until set, while createTime reads null.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 分享赚 payment to a user, per pay type.
 */
public class FenzPay extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long id;

	private long userId;

	private int type;

	/**
	 * A float holds amounts like 0.1 only approximately (0.1f is 0.100000001...), so summing many
	 * rows can drift by small fractions.
	 */
	private float payAmount;

	private int payStatus;

	private Date createTime;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
