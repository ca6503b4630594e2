package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileCartItemCraw;

import java.util.List;

public interface MobileCartItemCrawDAO {
	public void addMobileCartItemCraw(MobileCartItemCraw cartItemCraw);
	/**
	 * The row of the user and item gets the time of now.
	 */
	public void updateMobileCartItemUpdateTime(long userId,long itemId);
	public MobileCartItemCraw getMobileCartItemCrawByUserIdAndItemId(long userId, long itemId);
	public List<MobileCartItemCraw> getMobileCartItemListByUserId(long userId);
	/**
	 * Boolean check on the same user and item key used by getMobileCartItemCrawByUserIdAndItemId.
	 */
	public boolean existByUserIdAndItemId(long userId,long itemId);
}
