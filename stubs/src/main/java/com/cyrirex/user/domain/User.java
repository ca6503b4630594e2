package com.cyrirex.user.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the user centre's user.
 */
public class User extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long id;

	private String taobaoNick;

	private String alipay;

	private String refer;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTaobaoNick() {
		return taobaoNick;
	}

	public void setTaobaoNick(String taobaoNick) {
		this.taobaoNick = taobaoNick;
	}

	public String getAlipay() {
		return alipay;
	}

	public void setAlipay(String alipay) {
		this.alipay = alipay;
	}

	public String getRefer() {
		return refer;
	}

	public void setRefer(String refer) {
		this.refer = refer;
	}
}
