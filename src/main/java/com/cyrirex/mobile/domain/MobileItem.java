/*
 * Mobile item view whose price and seller values live in nested MobilePromoPrice and MobileSeller
 * objects, which the flat setters create on first use. isValid requires a positive item id and a
 * seller with a non-empty nick, and isTimeValid adds an expiry in the future. getExpireTime fills
 * a missing expiry with now plus three days and stores it, so later checks see that date.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.common.utils.Tf8StringUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class MobileItem implements Serializable {
	private static final long serialVersionUID = -6612599703545414309L;
	
	/**
	 * Days added to the current time when getExpireTime finds no expiry.
	 */
	private final int DEFAULT_DAY_OF_EXPIRE = 3;

	private long id;
	private long itemId;
	private String title;
	private String picUrl;
	private MobilePromoPrice promoPrice;
	private Date expireTime;
	private Date createTime;
	private Date updateTime;
	private MobileSeller seller;
	
	public boolean isValid() {
		if(this.itemId <= 0 || seller == null || Tf8StringUtils.isEmpty(seller.getSellerNick())) {
			return false;
		}
		return true;
	}
	
	public boolean isTimeValid() {
		if(!isValid()) {
			return false;
		}
		// Reads the field directly, not getExpireTime, so an expiry that was never set or read
		// makes the item invalid instead of taking the three-day default.
		if(expireTime == null || !expireTime.after(new Date())) {
			return false;
		}
		return true;
	}
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public Long getItemId() {
		return itemId;
	}
	/**
	 * Unboxes into the primitive field, so passing null throws NullPointerException.
	 */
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
	
	public Float getPrice() {
		return promoPrice == null ? null : promoPrice.getFloatPrice();
	}
	
	/**
	 * Creates the price holder on first use, tagged with the current itemId. setItemId does not
	 * touch an existing holder, so set itemId first.
	 */
	public void setPrice(Float price) {
		if(promoPrice == null) {
			promoPrice = new MobilePromoPrice();
			promoPrice.setItemId(itemId);
		}
		promoPrice.setPriceByFloat(price);
	}
	
	public Float getRealPrice() {
		return promoPrice == null ? null : promoPrice.getFloatPromoPrice();
	}
	
	public void setRealPrice(Float realPrice) {
		if(promoPrice == null) {
			promoPrice = new MobilePromoPrice();
			promoPrice.setItemId(itemId);
		}
		promoPrice.setPromoPriceByFloat(realPrice);
	}
	
	public Float getMobilePrice() {
		return promoPrice == null ? null : promoPrice.getFloatMobilePromoPrice();
	}
	
	public void setMobilePrice(Float mobilePrice) {
		if(promoPrice == null) {
			promoPrice = new MobilePromoPrice();
			promoPrice.setItemId(itemId);
		}
		promoPrice.setMobilePromoPriceByFloat(mobilePrice);
	}

	
	
	/**
	 * Stores now plus DEFAULT_DAY_OF_EXPIRE days on the first read: a read on the 10th yields the
	 * 13th at the same time of day, and later reads return that stored date.
	 */
	public Date getExpireTime() {
		if(expireTime == null) {
			Calendar clr = Calendar.getInstance();
			clr.add(Calendar.DAY_OF_MONTH, DEFAULT_DAY_OF_EXPIRE);
			expireTime = clr.getTime();
		}
		return expireTime;
	}
	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
	public MobileSeller getSeller() {
		return seller;
	}

	/**
	 * Null is ignored, so an existing seller cannot be cleared through this setter.
	 */
	public void setSeller(MobileSeller seller) {
		if(seller == null) {
			return;
		}
		this.seller = seller;
	}

	public String getSellerNick() {
		return seller == null ? null : seller.getSellerNick();
	}
	
	/**
	 * Creates an empty MobileSeller when none exists; once a non-empty nick is set this way,
	 * isValid can pass.
	 */
	public void setSellerNick(String sellerNick) {
		if(seller == null) {
			seller = new MobileSeller();
		}
		seller.setSellerNick(sellerNick);
	}
	
	public Integer getSellerType() {
		return seller == null ? null : seller.getSellerType();
	}
	
	public void setSellerType(Integer sellerType) {
		if(seller == null) {
			seller = new MobileSeller();
		}
		seller.setSellerType(sellerType);
	}
	
	public Integer getSellerCredit() {
		return seller == null ? null : seller.getSellerCredit();
	}
	
	public void setSellerCredit(Integer sellerCredit) {
		if(seller == null) {
			seller = new MobileSeller();
		}
		seller.setSellerCredit(sellerCredit);
	}

	public MobilePromoPrice getPromoPrice() {
		return promoPrice;
	}

	/**
	 * Ignores null and prices failing isTimeValid, keeping the previous value. The per-price
	 * setters above create their holder without this check.
	 */
	public void setPromoPrice(MobilePromoPrice promoPrice) {
		if(promoPrice == null) {
			return;
		}
		if(!promoPrice.isTimeValid()) {
			return;
		}
		this.promoPrice = promoPrice;
	}
	
}
