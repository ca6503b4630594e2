/*
 * Data holder for a verification code sent to a phone, with a status and an expiry time; it holds
 * no logic that compares the code or checks expiry.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 手机验证码
 */
public class MobilePhoneVerify extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String phone;

	private String code;

	/**
	 * 状态，1有效，0失效
	 */
	private Integer status;

	private Date expireTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
}
