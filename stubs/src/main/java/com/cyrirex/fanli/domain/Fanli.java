package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's rebate record.
 */
public class Fanli extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
