/*
 * Reads and writes phone verification records. Both writes throw MasterDAOException on a null
 * record before any statement runs.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobilePhoneVerifyDAO;
import com.cyrirex.mobile.domain.MobilePhoneVerify;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

public class MobilePhoneVerifyDAOImpl extends GenericDAO<MobilePhoneVerify> implements MobilePhoneVerifyDAO {

	@Override
	public MobilePhoneVerify getActivePhoneVerify(String mobilePhone) {
		// The phone number is passed unchecked, and the statement alone decides which record
		// counts as active.
		return selectOne("getActivePhoneVerify", mobilePhone);
	}

	@Override
	public void addPhoneVerify(MobilePhoneVerify phoneVerify){
		if(phoneVerify == null){
			throw new MasterDAOException("phoneVerify对象不能为空。");
		}
		// Defaults expiry to 30 minutes from now, e.g. created at 10:00 means it expires at 10:30.
		// This sets the value on the caller's object.
		if(phoneVerify.getExpireTime() == null){
			phoneVerify.setExpireTime(DateUtils.addMinutes(new Date(), 30));
		}
		insert("addPhoneVerify", phoneVerify);
	}
	
	@Override
	public void updatePhoneVerify(MobilePhoneVerify phoneVerify){
		if(phoneVerify == null){
			throw new MasterDAOException("phoneVerify对象不能为空。");
		}
		// Unlike addPhoneVerify, no default expiry is filled in here, so a null expiry is passed
		// through to the update.
		update("updatePhoneVerify", phoneVerify);
	}
}
