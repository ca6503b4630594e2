/*
 * Saves close-log entries for the update tip and reads one back for a user; the read uses
 * selectOne, so its statement is expected to yield a single row.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileAlipayUpdateTipCloseLogDAO;
import com.cyrirex.mobile.domain.MobileAlipayUpdateTipCloseLog;

/**
 * 
 * MobileAlipayUpdateTipCloseLogDAO实现
 */
public class MobileAlipayUpdateTipCloseLogDAOImpl extends GenericDAO<MobileAlipayUpdateTipCloseLog> implements 
    MobileAlipayUpdateTipCloseLogDAO {

  @Override
  public MobileAlipayUpdateTipCloseLog getLastCloseLogByUserId(long userId) {
    return super.selectOne("getLastCloseLogByUserId", userId);
  }

	@Override
	public void saveMobileAlipayUpdateTipCloseLog(
			MobileAlipayUpdateTipCloseLog mobileAlipayUpdateTipCloseLog) {
		// The whole log object is the insert parameter.
		super.insert("saveMobileAlipayUpdateTipCloseLog", mobileAlipayUpdateTipCloseLog);	
	}
}
