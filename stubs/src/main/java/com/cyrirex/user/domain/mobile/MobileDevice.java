package com.cyrirex.user.domain.mobile;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the user centre's mobile device record.
 */
public class MobileDevice extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long id;

	private String cookie;

	private String mobileId;

	private String mac;

	private String ifa;

	private String uuid;

	private String refer;

	private Date firstVisitTime;

	private Date lastVisitTime;

	private int isUpdated;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public String getMobileId() {
		return mobileId;
	}

	public void setMobileId(String mobileId) {
		this.mobileId = mobileId;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getIfa() {
		return ifa;
	}

	public void setIfa(String ifa) {
		this.ifa = ifa;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getRefer() {
		return refer;
	}

	public void setRefer(String refer) {
		this.refer = refer;
	}

	public Date getFirstVisitTime() {
		return firstVisitTime;
	}

	public void setFirstVisitTime(Date firstVisitTime) {
		this.firstVisitTime = firstVisitTime;
	}

	public Date getLastVisitTime() {
		return lastVisitTime;
	}

	public void setLastVisitTime(Date lastVisitTime) {
		this.lastVisitTime = lastVisitTime;
	}

	public int getIsUpdated() {
		return isUpdated;
	}

	public void setIsUpdated(int isUpdated) {
		this.isUpdated = isUpdated;
	}

	/** The key the device filter keeps: the cookie. */
	public String hashKey() {
		return cookie;
	}
}
