package com.cyrirex.domain;

import java.util.List;

/**
 * Stand-in for the platform's page of results (pageNo 1-based).
 */
public class PageBean<T> extends BaseDO {

	private static final long serialVersionUID = 1L;

	private int pageSize;
	private int pageNo;
	private int totalRows;
	private List<T> list;

	public PageBean() {
	}

	public PageBean(int pageSize, int pageNo, int totalRows) {
		this.pageSize = pageSize;
		this.pageNo = pageNo;
		this.totalRows = totalRows;
	}

	/** At least 1: an empty result is one empty page. */
	public int getTotalPages() {
		return pageSize <= 0 || totalRows == 0 ? 1 : (totalRows + pageSize - 1) / pageSize;
	}

	/** Offset of the page's first row; getEndNum is just past its last. */
	public int getStartNum() {
		return Math.max(pageNo - 1, 0) * pageSize;
	}

	public int getEndNum() {
		return Math.min(getStartNum() + pageSize, totalRows);
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
