/*
 * Wraps the exchange-activity DAO: one method adds an activity, and two methods look one up by id,
 * either any activity or only an active one, with each read cached through CacheData.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MobileExchangeActivityDAO;
import com.cyrirex.mobile.domain.MobileExchangeActivity;
import com.cyrirex.mobile.manager.MobileExchangeActivityManager;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileExchangeActivityManagerImpl implements MobileExchangeActivityManager{
	
	@Autowired
	private MobileExchangeActivityDAO mobileExchangeActivityDAO;

	@Override
	public void addMobileExchangeActivity(MobileExchangeActivity activity) {
		mobileExchangeActivityDAO.addMobileExchangeActivity(activity);
	}

	/**
	 * Read through CacheData with interval 60*30 (1800). addMobileExchangeActivity writes straight
	 * to the DAO and does not touch these entries.
	 */
	@CacheData(interval=60*30)
	public MobileExchangeActivity getMobileExchangeActivitybyId(long id){
		return mobileExchangeActivityDAO.getMobileExchangeActivitybyId(id);
	}
	 
	@CacheData(interval=60*30)
	public MobileExchangeActivity getActiveMobileExchangeActivitybyId(long id){
		// Differs from getMobileExchangeActivitybyId only in calling the DAO's active-only query;
		// a null from the DAO is passed straight back to the caller.
		return mobileExchangeActivityDAO.getActiveMobileExchangeActivitybyId(id);
	} 
}
