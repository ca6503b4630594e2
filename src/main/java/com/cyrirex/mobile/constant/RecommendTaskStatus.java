/*
 * Numeric task statuses 0 to 3, each paired with a description. No lookup by number exists, so
 * callers compare getStatus() themselves.
 */
package com.cyrirex.mobile.constant;

public enum RecommendTaskStatus {
	NOT_START(0, "已下发还未开始,下一步做任务"),
	FINESHED(1, "完成任务，下一步领取奖励"),
	DRAW_REWARD(2, "领取奖励,不再下发给用户"),
	GOT_REWARD(3, "奖励到账,不再下发给用户");
	
	private int status;
	private String desc;
	private RecommendTaskStatus(int status, String desc) {
		this.status = status;
		this.desc = desc;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
}
