/*
 * Maps a numeric reward type to the unit label shown with a reward amount.
 */
package com.cyrirex.mobile.constant;

public enum RecommendTaskRewardType {
	JIFENBAO(1, "集分宝"), 
	MNW_TEL_CHANGE(2, "元话费");
	
	private int type;
	private String rewardUnit;
	
	
	private RecommendTaskRewardType(int type, String rewardUnit) {
		this.type = type;
		this.rewardUnit = rewardUnit;
	}
	
	/**
	 * Scans the constants for a matching type. Any unknown type, such as 5, falls back to the same
	 * unit string as JIFENBAO instead of returning null.
	 */
	public static String getRewardUnit(int type) {
		for (RecommendTaskRewardType recommendTaskRewardType : values()) {
			if (recommendTaskRewardType.getType() == type) {
				return recommendTaskRewardType.getRewardUnit();
			}
		}
		return "集分宝";
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getRewardUnit() {
		return rewardUnit;
	}
	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
	}
}
