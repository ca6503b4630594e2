/*
 * Carries income figures as strings: task, invite and overall totals, the same three for today,
 * plus gotReward and payDebt. Every field is a plain string with a getter and setter, so any
 * number formatting or arithmetic happens in the code that fills or reads the object.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

public class FenzIncomeDetail extends BaseDO {

	private static final long serialVersionUID = 1L;
	private String totalRecord; //总收益
	private String taskRecord; //任务收益
	private String inviteRecord; //邀请收益
	private String todayTotalRecord;//今日总收益
	private String todayTaskRecord;//今日任务收益
	private String todayInviteRecord;//今日邀请收益
	
	public String getTotalRecord() {
		return totalRecord;
	}
	public void setTotalRecord(String totalRecord) {
		this.totalRecord = totalRecord;
	}
	public String getTaskRecord() {
		return taskRecord;
	}
	public void setTaskRecord(String taskRecord) {
		this.taskRecord = taskRecord;
	}
	public String getInviteRecord() {
		return inviteRecord;
	}
	public void setInviteRecord(String inviteRecord) {
		this.inviteRecord = inviteRecord;
	}
	public String getTodayTotalRecord() {
		return todayTotalRecord;
	}
	public void setTodayTotalRecord(String todayTotalRecord) {
		this.todayTotalRecord = todayTotalRecord;
	}
	public String getTodayTaskRecord() {
		return todayTaskRecord;
	}
	public void setTodayTaskRecord(String todayTaskRecord) {
		this.todayTaskRecord = todayTaskRecord;
	}
	public String getTodayInviteRecord() {
		return todayInviteRecord;
	}
	public void setTodayInviteRecord(String todayInviteRecord) {
		this.todayInviteRecord = todayInviteRecord;
	}
	
	/**
	 * gotReward and payDebt are declared apart from the other income fields but behave the same
	 * way: plain strings that stay null until set.
	 */
	private String gotReward;
	public String getGotReward() {
		return gotReward;
	}
	public void setGotReward(String gotReward) {
		this.gotReward = gotReward;
	}
	public String getPayDebt() {
		return payDebt;
	}
	public void setPayDebt(String payDebt) {
		this.payDebt = payDebt;
	}
	private String payDebt;
}
