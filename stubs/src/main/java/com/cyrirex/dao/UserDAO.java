package com.cyrirex.dao;

import java.util.HashMap;
import java.util.Map;

import com.cyrirex.domain.UserItem;

/**
 * Stand-in for the platform's user DAO, over its own table of users' item visits.
 */
public class UserDAO extends GenericDAO<UserItem> {

	public UserItem getUserItemByUserIdAndItemId(long userId, long itemId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("itemId", itemId);
		return selectOne("getUserItemByUserIdAndItemId", params);
	}
}
