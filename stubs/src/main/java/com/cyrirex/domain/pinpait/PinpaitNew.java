package com.cyrirex.domain.pinpait;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the platform's brand sale (row of pinpait_new).
 */
public class PinpaitNew extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Integer status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
