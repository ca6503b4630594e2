/*
 * Stores a seller located by nickname, as the class note says, together with a numeric type, a
 * credit value and a Long id. The class only gets and sets these values, so it enforces neither
 * the uniqueness of sellerNick nor the meaning of the type codes.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

/**
 * 卖家，以sellerNick定位
 */
public class MobileSeller extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 卖家昵称
	 */
	private String sellerNick;

	/**
	 * 卖家类型
	 */
	private Integer sellerType;

	/**
	 * 卖家信用
	 */
	private Integer sellerCredit;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSellerNick() {
		return sellerNick;
	}

	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}

	public Integer getSellerType() {
		return sellerType;
	}

	public void setSellerType(Integer sellerType) {
		this.sellerType = sellerType;
	}

	public Integer getSellerCredit() {
		return sellerCredit;
	}

	public void setSellerCredit(Integer sellerCredit) {
		this.sellerCredit = sellerCredit;
	}
}
