/*
 * Data holder for one exchange code bound to a user, phone, channel and item, with derived checks
 * on status and the validity window. isUsed reads status, isExpired builds on isUsed, and isActive
 * builds on both. The last two read the clock at call time.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 兑换码
 */
public class MobileExchangeCode extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 兑换码
	 */
	private String code;

	/**
	 * 用户id
	 */
	private Long userId;

	/**
	 * 手机号
	 */
	private String mobile;

	/**
	 * 渠道
	 */
	private String channel;

	/**
	 * 兑换的秒杀商品id
	 */
	private Long codeItemId;

	/**
	 * 状态，0未使用，1已使用
	 */
	private Integer status;

	/**
	 * 生效时间
	 */
	private Date startTime;

	/**
	 * 失效时间
	 */
	private Date endTime;

	/**
	 * 更新时间
	 */
	private Date updateTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Long getCodeItemId() {
		return codeItemId;
	}

	public void setCodeItemId(Long codeItemId) {
		this.codeItemId = codeItemId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * 已使用
	 */
	public boolean isUsed() {
		// A null status counts as unused because the null check runs before unboxing; any value
		// other than 1 also counts as unused.
		return status != null && status == 1;
	}

	/**
	 * 未使用且已过失效时间
	 */
	public boolean isExpired() {
		// A used code is never expired, and a null endTime means no expiry; for example, status 0
		// with an endTime one minute ago gives true.
		return !isUsed() && endTime != null && endTime.before(new Date());
	}

	/**
	 * 未使用且在有效期内
	 */
	public boolean isActive() {
		Date now = new Date();
		// A startTime equal to now counts as started because the test is !after, and a null
		// startTime counts as started too. isExpired reads its own clock, so the two checks may
		// see slightly different instants.
		return !isUsed() && !isExpired() && (startTime == null || !startTime.after(now));
	}
}
