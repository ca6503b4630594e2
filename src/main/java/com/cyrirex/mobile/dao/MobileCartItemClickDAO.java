/*
 * Records cart item clicks and fetches the latest one for a user id and seller nick.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileCartItemClick;

public interface MobileCartItemClickDAO {
	public void addUserCartItemClick(MobileCartItemClick cartItemClick);
	public MobileCartItemClick getLatestMobileCartItemClickByUserIdAndSellerNick(long userId, String sellerNick);
}
