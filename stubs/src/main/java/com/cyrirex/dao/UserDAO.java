package com.cyrirex.dao;

import java.util.HashMap;
import java.util.Map;

import com.cyrirex.domain.UserItem;

/**
 * Stand-in for the platform's user DAO over its table user_item (a user's visits to items).
 */
public class UserDAO extends GenericDAO<UserItem> {

	/** The user's latest visit to an item of the seller; null when none. */
	public UserItem getLastestUserItemByUserIdAndSellerNick(long userId, String sellerNick) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("userId", userId);
		param.put("sellerNick", sellerNick);
		return selectOne("getLastestUserItemByUserIdAndSellerNick", param);
	}

	public UserItem getUserItemByUserIdAndItemId(long userId, long itemId) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("userId", userId);
		param.put("itemId", itemId);
		return selectOne("getUserItemByUserIdAndItemId", param);
	}
}
