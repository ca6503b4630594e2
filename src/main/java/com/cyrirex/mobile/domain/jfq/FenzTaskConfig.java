/*
 * Configures one task kind: its type code, display name, point value and sort position.
 */
package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * 分享赚 task config.
 */
public class FenzTaskConfig extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long id;

	/**
	 * 任务类型, FenzConstants.TASK_*
	 */
	private int taskType;

	private String taskName;

	private int point;

	/**
	 * A primitive int, so rows never given a sort all read 0 and tie; id, taskType and point
	 * likewise read 0.
	 */
	private int sort;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getTaskType() {
		return taskType;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}
}
