package com.cyrirex.item.query;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the item centre's rebate-listed item query: category, start-time span and page.
 */
public class MmsItemQueryParam extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Integer categoryId;

	private Date startTime;

	private Date endTime;

	private Integer startNum;

	private Integer pageSize;

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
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
