/*
 * Lists the recommend task codes and finds the constant for a task code string. Most constants
 * need the string to equal their code exactly, but a constant built with the three-argument
 * constructor matches any string that contains its code.
 */
package com.cyrirex.mobile.constant;

import com.cyrirex.common.utils.Tf8StringUtils;

public enum RecommendTaskCode {
	MNW_20Billion("mnw_20billion", "冲击20亿"), 
	SHAKE_TECH("shake", "摇奖"), 
	SEARCH_TECH("search", "搜索教学"), 
	LIKE_TECH("like", "喜欢教学"),
	EARN_MNB("earnMnb", "玛瑙币赚钱"),
	HONG_BAO_DB11("hongbao_db11", "抢双11红包赚钱", true);
	
	private String taskCode;
	private String desc;
	/**
	 * True only for HONG_BAO_DB11 here; it switches the lookup below from equality to substring
	 * matching.
	 */
	private boolean isDynamicMatch;
	
	private RecommendTaskCode(String taskCode, String desc) {
		this.taskCode = taskCode;
		this.desc = desc;
		this.isDynamicMatch = false;
	}
	
	private RecommendTaskCode(String taskCode, String desc, boolean isDynamicMatch) {
		this.taskCode = taskCode;
		this.desc = desc;
		this.isDynamicMatch = isDynamicMatch;
	}
	
	public boolean isDynamicMatch() {
		return isDynamicMatch;
	}

	public void setDynamicMatch(boolean isDynamicMatch) {
		this.isDynamicMatch = isDynamicMatch;
	}

	public String getTaskCode() {
		return taskCode;
	}
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Input that Tf8StringUtils.isEmpty reports as empty gives null. Otherwise constants are
	 * checked in declaration order and the first match wins: "shake" gives SHAKE_TECH, "shake1"
	 * gives null, and "x_hongbao_db11_2" gives HONG_BAO_DB11.
	 */
	public static RecommendTaskCode getValidRecommendTaskCode(String codeStr) {
		if (Tf8StringUtils.isEmpty(codeStr)) {
			return null;
		}
		
		for (RecommendTaskCode code : RecommendTaskCode.values()) {
			if (code.isDynamicMatch()) {
				if (codeStr.contains(code.getTaskCode())) {
					return code;
				}
			} else {
				if (codeStr.equals(code.getTaskCode())) {
					return code;
				}				
			}
		}
		
		return null;
	}
}
