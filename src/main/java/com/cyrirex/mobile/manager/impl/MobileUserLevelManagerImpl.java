/*
 * Stores and reads per-user level records through the DAO, and silently skips an add or update
 * that has no object or no user id.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileUserLevelDAO;
import com.cyrirex.mobile.domain.MobileUserLevel;
import com.cyrirex.mobile.manager.MobileUserLevelManager;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileUserLevelManagerImpl implements MobileUserLevelManager {
	
	@Autowired
	private MobileUserLevelDAO mobileUserLevelDAO;

	@Override
	public void addMobileUserLevel(MobileUserLevel userLevel) {
		// A record without a user id is dropped with no error, so callers cannot tell a skipped
		// write from one that happened.
		if(userLevel == null || userLevel.getUserId() == null) {
			return;
		}
		this.mobileUserLevelDAO.addMobileUserLevel(userLevel);
	}

	@Override
	public void updateMobileUserLevel(MobileUserLevel userLevel) {
		if(userLevel == null || userLevel.getUserId() == null) {
			return;
		}
		this.mobileUserLevelDAO.updateMobileUserLevel(userLevel);
	}

	@Override
	public MobileUserLevel getMobileUserLevelByUserId(long userId) {
		return this.mobileUserLevelDAO.getMobileUserLevelByUserId(userId);
	}

}
