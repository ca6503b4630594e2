/*
 * Stores and reads hot-share records by passing each call straight to MobileHotShareRecordDAO,
 * with no validation or caching. The per-user and per-item lookups, including whether the user
 * shared today, are answered entirely by the DAO.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileHotShareRecordDAO;
import com.cyrirex.mobile.domain.MobileHotShareRecord;
import com.cyrirex.mobile.manager.MobileHotShareRecordManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileHotShareRecordManagerImpl implements MobileHotShareRecordManager {

	@Autowired
	private MobileHotShareRecordDAO mobileHotShareRecordDAO;

	public void saveMobileHotShareRecord(MobileHotShareRecord record) {
		mobileHotShareRecordDAO.saveMobileHotShareRecord(record);
	}
	
	/**
	 * Returns whatever single record the DAO treats as the last one for this user and item.
	 */
	public MobileHotShareRecord getLastRecordByUserIdAndItemId(long userId,long itemId){
		return mobileHotShareRecordDAO.getLastRecordByUserIdAndItemId(userId,itemId);
	}
	
	public boolean existShareRecordTodayWithUserId(long userId){
		return mobileHotShareRecordDAO.existShareRecordTodayWithUserId(userId);
	}

	public List<MobileHotShareRecord> findMobileHotShareRecordByUserId(long userId) {
		return mobileHotShareRecordDAO.findMobileHotShareRecordByUserId(userId);
	}
}
