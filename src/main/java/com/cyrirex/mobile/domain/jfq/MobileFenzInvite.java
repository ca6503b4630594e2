/*
 * Serializable record of one invitation: the invited user's id and nick, the inviting user's id,
 * nick and code, when it happened, its status flags, the points credited, an ifa string and a
 * creation time. It holds state only, and every getter and setter passes its value through
 * unchanged.
 */
package com.cyrirex.mobile.domain.jfq;

import java.io.Serializable;
import java.util.Date;

public class MobileFenzInvite implements Serializable {

	private static final long serialVersionUID = 4174426771464789020L;
	/**
	 * userId and fromUserId are primitive longs, so an unset id reads as 0 rather than null.
	 */
	private long userId; //用户id
	private String tbNick; //用户淘宝旺旺
	private long fromUserId;
	private String fromTbNick;
	private String fromInviteCode; //邀请码
	private Date inviteTime; //邀请时间
	/**
	 * The four int flags start at -1 rather than 0, so an object whose flags were never set
	 * reports -1, which is distinct from an explicit 0 or 1.
	 */
	private int inviteStatus=-1; //邀请状态
	private int isNewUser=-1; //是否新用户
	private int isNewDevice=-1; //是否新设备
	private int isNewAlipay=-1;
	/**
	 * Stored as a float, so fractional point amounts are possible; it starts at 0.
	 */
	private float fenzAmount=0; //邀请积分
	private String ifa;
	private Date createTime;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getTbNick() {
		return tbNick;
	}

	public void setTbNick(String tbNick) {
		this.tbNick = tbNick;
	}

	public long getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(long fromUserId) {
		this.fromUserId = fromUserId;
	}

	public String getFromTbNick() {
		return fromTbNick;
	}

	public void setFromTbNick(String fromTbNick) {
		this.fromTbNick = fromTbNick;
	}

	public String getFromInviteCode() {
		return fromInviteCode;
	}

	public void setFromInviteCode(String fromInviteCode) {
		this.fromInviteCode = fromInviteCode;
	}

	public Date getInviteTime() {
		return inviteTime;
	}

	public void setInviteTime(Date inviteTime) {
		this.inviteTime = inviteTime;
	}

	public int getInviteStatus() {
		return inviteStatus;
	}

	public void setInviteStatus(int inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	public int getIsNewUser() {
		return isNewUser;
	}

	public void setIsNewUser(int isNewUser) {
		this.isNewUser = isNewUser;
	}

	public int getIsNewDevice() {
		return isNewDevice;
	}

	public void setIsNewDevice(int isNewDevice) {
		this.isNewDevice = isNewDevice;
	}

	public int getIsNewAlipay() {
		return isNewAlipay;
	}

	public void setIsNewAlipay(int isNewAlipay) {
		this.isNewAlipay = isNewAlipay;
	}

	public float getFenzAmount() {
		return fenzAmount;
	}

	public void setFenzAmount(float fenzAmount) {
		this.fenzAmount = fenzAmount;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getIfa() {
		return ifa;
	}

	public void setIfa(String ifa) {
		this.ifa = ifa;
	}

}
