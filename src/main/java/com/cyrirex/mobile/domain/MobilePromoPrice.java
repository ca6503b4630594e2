/*
 * Holds an item's original, promotional and mobile-only prices as whole fen in Long fields, and
 * hands each out as Float yuan, converting on every call through toFloat and toFen. isTimeValid
 * checks whether the current moment lies inside the promotion window, where a missing start or end
 * leaves that side open.
 */
package com.cyrirex.mobile.domain;

import java.util.Date;

import com.cyrirex.domain.BaseDO;

/**
 * 商品价格：原价、促销价、手机专享价，以分保存；startTime/endTime为促销时段，空为不限
 */
public class MobilePromoPrice extends BaseDO {

	private static final long serialVersionUID = 1L;

	private long itemId;

	/**
	 * 原价（分）
	 */
	private Long price;

	/**
	 * 促销价（分）
	 */
	private Long promoPrice;

	/**
	 * 手机专享价（分）
	 */
	private Long mobilePromoPrice;

	private Date startTime;

	private Date endTime;

	/**
	 * 当前时间在促销时段内
	 */
	public boolean isTimeValid() {
		Date now = new Date();
		// The start is inclusive and the end exclusive: a start equal to now passes the first
		// test, while an end equal to now fails the second.
		return (startTime == null || !startTime.after(now)) && (endTime == null || endTime.after(now));
	}

	private static Float toFloat(Long fen) {
		// Null stays null, and 1999 fen becomes 19.99f.
		return fen == null ? null : fen / 100f;
	}

	private static Long toFen(Float yuan) {
		// Rounds through double, so 19.99f (stored as about 19.98999977) gives 1999 instead of the
		// 1998 that truncation would give.
		return yuan == null ? null : Math.round(yuan * 100d);
	}

	public Float getFloatPrice() {
		return toFloat(price);
	}

	public void setPriceByFloat(Float price) {
		this.price = toFen(price);
	}

	public Float getFloatPromoPrice() {
		return toFloat(promoPrice);
	}

	public void setPromoPriceByFloat(Float promoPrice) {
		this.promoPrice = toFen(promoPrice);
	}

	public Float getFloatMobilePromoPrice() {
		return toFloat(mobilePromoPrice);
	}

	public void setMobilePromoPriceByFloat(Float mobilePromoPrice) {
		this.mobilePromoPrice = toFen(mobilePromoPrice);
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}
}
