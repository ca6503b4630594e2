package com.cyrirex.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * Stand-in for the platform's seckill qualification: a user's right to buy an item at the kill price.
 */
public class MobileSecKillQualifications extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long userId;

	private Long itemId;

	private Date killTime;

	private Float price;

	private Double realPrice;

	private Date createTime;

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

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public Double getRealPrice() {
		return realPrice;
	}

	public void setRealPrice(Double realPrice) {
		this.realPrice = realPrice;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
