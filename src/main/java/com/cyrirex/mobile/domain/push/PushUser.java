/*
 * Tracks one user's push registration: the user id, the device token, the client version, a status
 * code and the last visit time.
 */
package com.cyrirex.mobile.domain.push;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 推送用户，以用户ID与设备token定位
 */
public class PushUser extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * id, userId and status are primitives, so an unset userId reads 0 and can't be told apart
	 * from a real 0 by a null check.
	 */
	private long id;

	/**
	 * 用户ID
	 */
	private long userId;

	/**
	 * 推送token
	 */
	private String deviceToken;

	/**
	 * 客户端版本
	 */
	private String productVersion;

	/**
	 * 状态
	 */
	private int status;

	/**
	 * 最后访问时间
	 */
	private Date lastVisitTime;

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

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * A nullable Date, so a record that never stored a visit returns null here.
	 */
	public Date getLastVisitTime() {
		return lastVisitTime;
	}

	public void setLastVisitTime(Date lastVisitTime) {
		this.lastVisitTime = lastVisitTime;
	}
}
