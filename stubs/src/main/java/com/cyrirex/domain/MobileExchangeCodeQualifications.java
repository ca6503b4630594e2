package com.cyrirex.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the platform's exchange-code qualification: a user's right to an item won with an exchange code.
 */
public class MobileExchangeCodeQualifications extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long codeId;

	private Long userId;

	private Long itemId;

	private Date killTime;

	private Double price;

	private Double realPrice;

	private Long tradeId;

	public Long getCodeId() {
		return codeId;
	}

	public void setCodeId(Long codeId) {
		this.codeId = codeId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Date getKillTime() {
		return killTime;
	}

	public void setKillTime(Date killTime) {
		this.killTime = killTime;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getRealPrice() {
		return realPrice;
	}

	public void setRealPrice(Double realPrice) {
		this.realPrice = realPrice;
	}

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}
}
