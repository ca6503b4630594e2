/*
 * Data holder for a blacklist or whitelist rule whose text sits in rule; nothing here interprets
 * the rule or validates type.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 黑白名单规则
 */
public class MobileBlackWhiteRule extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 类型，0黑名单，1白名单
	 */
	private Integer type;

	private String rule;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Returns the rule text unparsed.
	 */
	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}
}
