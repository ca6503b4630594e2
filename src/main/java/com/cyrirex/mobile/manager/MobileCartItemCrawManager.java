/*
 * Records cart items per user and item, refreshes their update time, logs clicks with a client
 * type, and answers seller and whitelist questions by seller nick or user id.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileCartItemCraw;

import java.util.List;

public interface MobileCartItemCrawManager {
	public boolean addMobileCartItemCraw(MobileCartItemCraw mobileCartItemCraw);

	public void updateMobileCartItemUpdateTime(long userId, long itemId);

	public MobileCartItemCraw getMobileCartItemCrawByUserIdAndItemId(long userId, long itemId);

	public List<MobileCartItemCraw> getMobileCartItemListByUserId(long userId);

	public boolean checkRefreshStatusByCartItem(long userId, String sellerNick);

	public String addUserCartItemClick(long userId, long itemId, String sellerNick, int clientType);

	/**
	 * isTaokeSeller and isNotTaokeSeller are separate calls, so do not treat one as the other's
	 * negation.
	 */
	public boolean isTaokeSeller(String sellerNick);

	public boolean isNotTaokeSeller(String sellerNick);

	public boolean isMobileCartWhiteUser(long userId);
}
