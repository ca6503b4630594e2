package com.cyrirex.fanli.domain;

import com.cyrirex.common.OrderDetailStatus;
import com.cyrirex.domain.BaseDO;

import java.util.Date;

/**
 * Stand-in for the platform's mall order detail.
 */
public class MmsItemOrderDetail extends BaseDO {

	private static final long serialVersionUID = 1L;

	private String orderNo;

	private Long itemId;

	private String title;

	/**
	 * in cents
	 */
	private Integer payAmount;

	private Integer effect;

	private OrderDetailStatus orderStatus;

	private Date orderCreateTime;

	private Date createTime;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(Integer payAmount) {
		this.payAmount = payAmount;
	}

	public Integer getEffect() {
		return effect;
	}

	public void setEffect(Integer effect) {
		this.effect = effect;
	}

	public OrderDetailStatus getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(OrderDetailStatus orderStatus) {
		this.orderStatus = orderStatus;
	}

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
