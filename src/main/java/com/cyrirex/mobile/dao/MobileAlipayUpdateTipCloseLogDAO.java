/*
 * Saves close-log entries and reads back the last one for a user id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileAlipayUpdateTipCloseLog;

public interface MobileAlipayUpdateTipCloseLogDAO {
		
	public MobileAlipayUpdateTipCloseLog getLastCloseLogByUserId(long userId);
	public void saveMobileAlipayUpdateTipCloseLog(MobileAlipayUpdateTipCloseLog mobileAlipayUpdateTipCloseLog);

}
