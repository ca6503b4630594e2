package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileUserLevelDAO;
import com.cyrirex.mobile.domain.MobileUserLevel;
import com.cyrirex.mobile.manager.MobileUserLevelManager;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileUserLevelManagerImpl implements MobileUserLevelManager {
	
	@Autowired
	private MobileUserLevelDAO mobileUserLevelDAO;

	@Override
	public void addMobileUserLevel(MobileUserLevel obj) {
		if(obj == null || obj.getUserId() == null) {
			return;
		}
		this.mobileUserLevelDAO.addMobileUserLevel(obj);
	}

	@Override
	public void updateMobileUserLevel(MobileUserLevel obj) {
		if(obj == null || obj.getUserId() == null) {
			return;
		}
		this.mobileUserLevelDAO.updateMobileUserLevel(obj);
	}

	@Override
	public MobileUserLevel getMobileUserLevelByUserId(long userId) {
		return this.mobileUserLevelDAO.getMobileUserLevelByUserId(userId);
	}

}
