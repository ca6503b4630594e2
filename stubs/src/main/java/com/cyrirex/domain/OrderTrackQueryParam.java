package com.cyrirex.domain;


/**
 * Stand-in for the platform's order track query.
 */
public class OrderTrackQueryParam extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long parentId;

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
}
