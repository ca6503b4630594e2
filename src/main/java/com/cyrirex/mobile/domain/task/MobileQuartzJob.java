/*
 * Describes one scheduled job as stored settings: the class and method to run, a group name, a
 * cron expression and a status, with an Integer id. It stores strings only; nothing here loads the
 * class, resolves the method or parses the cron expression.
 */
package com.cyrirex.mobile.domain.task;

import com.cyrirex.domain.BaseDO;

/**
 * 定时任务配置
 */
public class MobileQuartzJob extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String jobClass;

	private String jobMethod;

	private String jobGroup;

	private String cronExpression;

	private Integer status;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getJobClass() {
		return jobClass;
	}

	public void setJobClass(String jobClass) {
		this.jobClass = jobClass;
	}

	public String getJobMethod() {
		return jobMethod;
	}

	public void setJobMethod(String jobMethod) {
		this.jobMethod = jobMethod;
	}

	public String getJobGroup() {
		return jobGroup;
	}

	public void setJobGroup(String jobGroup) {
		this.jobGroup = jobGroup;
	}

	public String getCronExpression() {
		return cronExpression;
	}

	public void setCronExpression(String cronExpression) {
		this.cronExpression = cronExpression;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
