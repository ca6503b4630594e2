package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * A points-wall ad source (channel) for one client platform.
 */
public class JfqSourceInfo extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * 渠道名称
	 */
	private String name;

	/**
	 * 列表的数值类型 (see JfqSource)
	 */
	private Integer type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
