/*
 * Describes one item offered in a seckill: the catalog item id, when it goes on sale, how many
 * units, three prices, type and status codes, a sort position and a rebate text. Every numeric
 * field is boxed, so any may be null. The prices are Double, so sums and comparisons of them carry
 * binary floating-point rounding.
 */
package com.cyrirex.mobile.domain.seckill;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 秒杀商品
 */
public class MobileSeckillItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 商品id
	 */
	private Long itemId;

	/**
	 * 秒杀时间
	 */
	private Date killTime;

	/**
	 * 秒杀数量
	 */
	private Integer killNum;

	/**
	 * 秒杀价
	 */
	private Double killPrice;

	/**
	 * 原价
	 */
	private Double price;

	/**
	 * 实付价
	 */
	private Double realPrice;

	/**
	 * 类型，见SeckillItemType
	 */
	private Integer type;

	/**
	 * 状态，见SeckillItemStatus
	 */
	private Integer status;

	/**
	 * 排序
	 */
	private Integer position;

	/**
	 * 返利，取自商品中心，不入库
	 */
	private String fanli;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	/**
	 * Stores the caller's Date object itself; mutating that Date later moves this item's kill time
	 * too.
	 */
	public void setKillTime(Date killTime) {
		this.killTime = killTime;
	}

	public Integer getKillNum() {
		return killNum;
	}

	public void setKillNum(Integer killNum) {
		this.killNum = killNum;
	}

	public Double getKillPrice() {
		return killPrice;
	}

	/**
	 * killPrice, price and realPrice are independent fields: none is derived from another here, so
	 * each must be set on its own.
	 */
	public void setKillPrice(Double killPrice) {
		this.killPrice = killPrice;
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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public String getFanli() {
		return fanli;
	}

	/**
	 * Kept as a String, so it holds whatever text is set and must be parsed before any arithmetic.
	 */
	public void setFanli(String fanli) {
		this.fanli = fanli;
	}
}
