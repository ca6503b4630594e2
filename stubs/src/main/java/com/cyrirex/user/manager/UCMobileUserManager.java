package com.cyrirex.user.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.user.domain.mobile.MobileUser;

/**
 * Stand-in for the user centre's mobile user service, over its own mobile user table.
 */
public class UCMobileUserManager extends GenericDAO<MobileUser> {

	public MobileUser getMobileUserByUserIdFromCache(long userId) {
		return selectOne("getMobileUserByUserId", userId);
	}
}
