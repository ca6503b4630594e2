package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * A points-wall ad source (channel) for one client platform.
 */
public class JfqSourceInfo extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 渠道名称
	 */
	private String name;

	/**
	 * 列表的数值类型 (see JfqSource)
	 */
	private Integer type;

	/**
	 * android or ios
	 */
	private String platform;

	/**
	 * 1 active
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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
