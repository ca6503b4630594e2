/*
 * A named seckill channel with a Long id and a boxed status. MobileSeckillTaskConfig holds a Long
 * channelId of the same type.
 */
package com.cyrirex.mobile.domain.seckill;

import com.cyrirex.domain.BaseDO;

/**
 * 秒杀渠道
 */
public class MobileSeckillChannel extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 名称
	 */
	private String name;

	/**
	 * 状态，1可用
	 */
	private Integer status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
