/*
 * Answers whether a user id has a block white-user record of the given type, passing both values
 * straight to the DAO and returning its result unchanged.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileBlockWhiteUserDAO;
import com.cyrirex.mobile.manager.MobileBlockWhiteUserManager;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileBlockWhiteUserManagerImpl implements MobileBlockWhiteUserManager {
	
	@Autowired
	private MobileBlockWhiteUserDAO mobileBlockWhiteUserDAO;

	public boolean existMobileBlockWhiteUserByUserIdAndType(long userId, int type) {
		return mobileBlockWhiteUserDAO.existMobileBlockWhiteUserByUserIdAndType(userId, type);
	}

}
