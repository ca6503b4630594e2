/*
 * Data holder for one product placed in a campaign. It links a campaign, a category and an item
 * with display copies of title, picture and seller. It also holds price and rate figures, an
 * ordering position and a time window. The class only stores values: nothing here computes
 * rebates, checks the window or makes sure the category belongs to the same campaign.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;
import java.util.Date;

/**
 * 专场商品，开始与结束时间之间为活动中
 */
public class CampaignItem extends BaseDO {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed like the other numeric fields, so it stays null until set, and unboxing an unset value
	 * throws NullPointerException.
	 */
	private Long id;

	/**
	 * 专场ID
	 */
	private Integer campaignId;

	/**
	 * 分类ID，0为未分类
	 */
	private Integer categoryId;

	/**
	 * 商品ID
	 */
	private Long itemId;

	private String title;

	private String picUrl;

	private String sellerNick;

	/**
	 * 审核人
	 */
	private String approverName;

	/**
	 * 实际价格
	 */
	private Double realPrice;

	/**
	 * 返利比例（百分比）
	 */
	private Integer rate;

	/**
	 * 淘粉吧折扣率
	 */
	private Integer tfbRate;

	/**
	 * 折扣率类型，1高返
	 */
	private Integer tfbRateType;

	/**
	 * 排序
	 */
	private Integer position;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 结束时间
	 */
	private Date endTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Integer campaignId) {
		this.campaignId = campaignId;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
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

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getSellerNick() {
		return sellerNick;
	}

	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}

	public String getApproverName() {
		return approverName;
	}

	public void setApproverName(String approverName) {
		this.approverName = approverName;
	}

	/**
	 * realPrice is a Double, so sums and comparisons carry binary floating-point rounding, and an
	 * unset price is null.
	 */
	public Double getRealPrice() {
		return realPrice;
	}

	public void setRealPrice(Double realPrice) {
		this.realPrice = realPrice;
	}

	/**
	 * Read as the percentage the field comment gives, a rate of 5 on a realPrice of 80.0 comes to
	 * 80.0 * 5 / 100 = 4.0; no such calculation happens in this class.
	 */
	public Integer getRate() {
		return rate;
	}

	public void setRate(Integer rate) {
		this.rate = rate;
	}

	public Integer getTfbRate() {
		return tfbRate;
	}

	public void setTfbRate(Integer tfbRate) {
		this.tfbRate = tfbRate;
	}

	public Integer getTfbRateType() {
		return tfbRateType;
	}

	public void setTfbRateType(Integer tfbRateType) {
		this.tfbRateType = tfbRateType;
	}

	/**
	 * Returns null when no position was set; unboxing it inside a comparison would then throw.
	 */
	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
