package com.cyrirex.fanli.domain;

import com.cyrirex.domain.BaseDO;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Stand-in for the platform's mobile trade record.
 */
public class MobileTrade extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long tradeId;

	private Long parentTradeId;

	private Long userId;

	private Long itemId;

	private String sellerNick;

	private BigDecimal tradeAmount;

	private BigDecimal subTradePrice;

	private String status;

	private Date tradeCreateTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public Long getParentTradeId() {
		return parentTradeId;
	}

	public void setParentTradeId(Long parentTradeId) {
		this.parentTradeId = parentTradeId;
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

	public String getSellerNick() {
		return sellerNick;
	}

	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}

	public BigDecimal getTradeAmount() {
		return tradeAmount;
	}

	public void setTradeAmount(BigDecimal tradeAmount) {
		this.tradeAmount = tradeAmount;
	}

	public BigDecimal getSubTradePrice() {
		return subTradePrice;
	}

	public void setSubTradePrice(BigDecimal subTradePrice) {
		this.subTradePrice = subTradePrice;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getTradeCreateTime() {
		return tradeCreateTime;
	}

	public void setTradeCreateTime(Date tradeCreateTime) {
		this.tradeCreateTime = tradeCreateTime;
	}
}
