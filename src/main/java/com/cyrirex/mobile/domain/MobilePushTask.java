/*
 * Holds a general push task: the message text, the scheduled send time, a status that goes 0
 * pending, 1 sending, 2 done, the total number of recipients, and a start row and page size for
 * paging. Its shape matches MobilePushSpecial except that it has no groupId, so this task carries
 * no group target field.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 推送任务，状态：0待发送，1发送中，2已完成
 */
public class MobilePushTask extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 推送文案
	 */
	private String message;

	/**
	 * 发送时间
	 */
	private Date sendTime;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 发送总人数
	 */
	private Long sendCount;

	/**
	 * 分页起始行
	 */
	private Integer startNum;

	/**
	 * 每页条数
	 */
	private Integer pageSize;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Nothing here checks the order of transitions, and any Integer is accepted.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getSendCount() {
		return sendCount;
	}

	public void setSendCount(Long sendCount) {
		this.sendCount = sendCount;
	}

	public Integer getStartNum() {
		return startNum;
	}

	public void setStartNum(Integer startNum) {
		this.startNum = startNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
