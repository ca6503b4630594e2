package com.cyrirex.user.dao;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.user.domain.mobile.MobileUser;

/**
 * Stand-in for the user centre's mobile user DAO: reads its own table of mobile users.
 */
public class UCMobileUserDAO extends GenericDAO<MobileUser> {

	public MobileUser getMobileUserByUserId(long userId) {
		return selectOne("getMobileUserByUserId", userId);
	}
}
