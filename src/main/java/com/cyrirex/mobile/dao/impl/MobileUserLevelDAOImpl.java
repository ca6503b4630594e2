/*
 * Adds, updates and fetches a user's level record, with each call handing the object or user id
 * straight to the inherited GenericDAO helpers.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileUserLevelDAO;
import com.cyrirex.mobile.domain.MobileUserLevel;

public class MobileUserLevelDAOImpl  extends GenericDAO<MobileUserLevel> implements MobileUserLevelDAO {

	@Override
	public void addMobileUserLevel(MobileUserLevel mobileUserLevel) {
		insert("addMobileUserLevel", mobileUserLevel);
	}

	@Override
	public void updateMobileUserLevel(MobileUserLevel mobileUserLevel) {
		update("updateMobileUserLevel", mobileUserLevel);
	}

	@Override
	public MobileUserLevel getMobileUserLevelByUserId(long userId) {
		// The raw userId is the sole statement parameter, and selectOne returns a single level
		// record for it.
		return selectOne("getMobileUserLevelByUserId", userId);
	}
	
}
