/*
 * Describes one share-order reward option: its reward type and amount, the device type it applies
 * to, a banner URL and an on/off status. The id is a primitive int, while the other numbers are
 * boxed and may be null.
 */
package com.cyrirex.mobile.domain.reward;

import com.cyrirex.domain.BaseDO;

/**
 * 晒单奖励配置
 */
public class MobileShareRewardConfig extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so a config whose id was never set reads 0, never null.
	 */
	private int id;

	/**
	 * 奖励类型，shake为摇一摇
	 */
	private String rewardType;

	/**
	 * 奖励数量
	 */
	private Integer rewardNumber;

	/**
	 * 设备类型
	 */
	private Integer deviceType;

	private String bannerUrl;

	/**
	 * 状态，1上线，0下线
	 */
	private Integer status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	/**
	 * Boxed with no listed values, so compare it with equals: Integer == matches only for cached
	 * small values.
	 */
	public Integer getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
