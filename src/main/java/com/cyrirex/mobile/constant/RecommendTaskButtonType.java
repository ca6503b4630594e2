/*
 * Defines the three task button states, each with a string code from "0" to "2" and a Chinese
 * label.
 */
package com.cyrirex.mobile.constant;

public enum RecommendTaskButtonType {

	 START_TASK("0", "做任务"), SCHEDULE("1", "进度"), DRAW_REWARD("2", "领奖励");
	 
	private String buttonType;
	private String desc;
	
	private RecommendTaskButtonType(String buttonType, String desc) {
		this.buttonType = buttonType;
		this.desc = desc;
	}

	public String getButtonType() {
		return buttonType;
	}

	/**
	 * The setters mutate the shared constant, so a change is visible wherever that constant is
	 * used.
	 */
	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
