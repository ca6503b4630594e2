/*
 * Ties one device token to a push task through taskId, with an exclude flag whose value 1 puts the
 * token on the exclusion list, a status code, and a start row and page size for paging. All
 * members are plain accessors, so nothing here checks that the task exists or limits the flag to
 * known values.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 推送信息，状态：0初始，1待发送，2已发送(可删除)
 */
public class MobilePushInfo extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 任务ID
	 */
	private Long taskId;

	/**
	 * 设备token
	 */
	private String token;

	/**
	 * 1为排除名单
	 */
	private Integer exclude;

	/**
	 * 状态
	 */
	private Integer status;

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

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Integer getExclude() {
		return exclude;
	}

	public void setExclude(Integer exclude) {
		this.exclude = exclude;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * The class note marks status 2 rows as deletable, but this setter does not act on that rule.
	 */
	public void setStatus(Integer status) {
		this.status = status;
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
