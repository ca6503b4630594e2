package com.cyrirex.item.domain;

import com.cyrirex.domain.BaseDO;

/**
 * Stand-in for the item centre's rebate entry of an item.
 */
public class ItemTF8 extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long tbItemId;

	/**
	 * rebate rate, a fraction of realprice
	 */
	private Float rate;

	private Double realprice;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTbItemId() {
		return tbItemId;
	}

	public void setTbItemId(Long tbItemId) {
		this.tbItemId = tbItemId;
	}

	public Float getRate() {
		return rate;
	}

	public void setRate(Float rate) {
		this.rate = rate;
	}

	public Double getRealprice() {
		return realprice;
	}

	public void setRealprice(Double realprice) {
		this.realprice = realprice;
	}
}
