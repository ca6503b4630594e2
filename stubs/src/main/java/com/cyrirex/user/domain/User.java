package com.cyrirex.user.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the user centre's user.
 */
public class User extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String taobaoNick;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTaobaoNick() {
		return taobaoNick;
	}

	public void setTaobaoNick(String taobaoNick) {
		this.taobaoNick = taobaoNick;
	}
}
