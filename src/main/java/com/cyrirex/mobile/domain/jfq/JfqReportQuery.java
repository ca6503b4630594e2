package com.cyrirex.mobile.domain.jfq;

/**
 * Report query: the report's fields as conditions, a page window and the history table suffix (yyyyMM).
 */
public class JfqReportQuery extends JfqReport {

	private static final long serialVersionUID = 1L;

	private Integer startNum;

	private Integer pageSize;

	private String tableSuffix;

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

	public String getTableSuffix() {
		return tableSuffix;
	}

	public void setTableSuffix(String tableSuffix) {
		this.tableSuffix = tableSuffix;
	}
}
