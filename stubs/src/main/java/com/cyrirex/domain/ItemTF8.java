package com.cyrirex.domain;

import java.util.Date;

/**
 * Stand-in for the platform's item-centre rebate item row (table mms_items).
 */
public class ItemTF8 extends BaseDO {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long tbItemId;
	private Long categoryId;
	private Integer subCategoryId;
	private String status;
	private Double realprice;
	private Date start;
	private Date end;
	private Integer tfbRate;
	private Float rate;
	private String title;
	private String url;
	private Long volume;
	private String approvedBy;
	private String nick;
	private String corporateType;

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

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public Integer getSubCategoryId() {
		return subCategoryId;
	}

	public void setSubCategoryId(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Double getRealprice() {
		return realprice;
	}

	public void setRealprice(Double realprice) {
		this.realprice = realprice;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public Integer getTfbRate() {
		return tfbRate;
	}

	public void setTfbRate(Integer tfbRate) {
		this.tfbRate = tfbRate;
	}

	public Float getRate() {
		return rate;
	}

	public void setRate(Float rate) {
		this.rate = rate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Long getVolume() {
		return volume;
	}

	public void setVolume(Long volume) {
		this.volume = volume;
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getCorporateType() {
		return corporateType;
	}

	public void setCorporateType(String corporateType) {
		this.corporateType = corporateType;
	}
}
