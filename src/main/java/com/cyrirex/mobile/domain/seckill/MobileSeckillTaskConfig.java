/*
 * Ties a seckill day to a channel through channelId and a task type code. killDate is a
 * java.util.Date, which also carries a time of day, so two configs for the same day compare equal
 * only if their times match as well.
 */
package com.cyrirex.mobile.domain.seckill;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 秒杀任务配置，每个秒杀日一条
 */
public class MobileSeckillTaskConfig extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 秒杀日
	 */
	private Date killDate;

	/**
	 * 渠道id
	 */
	private Long channelId;

	/**
	 * 任务类型，见SeckillTaskType
	 */
	private Integer taskType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getKillDate() {
		return killDate;
	}

	public void setKillDate(Date killDate) {
		this.killDate = killDate;
	}

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public Integer getTaskType() {
		return taskType;
	}

	public void setTaskType(Integer taskType) {
		this.taskType = taskType;
	}
}
