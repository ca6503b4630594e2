/*
 * Saves records of a user closing the Alipay update tip and fetches that user's latest one.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileAlipayUpdateTipCloseLog;

public interface MobileAlipayUpdateTipCloseLogManager {
	public MobileAlipayUpdateTipCloseLog getLastCloseLogByUserId(long userId);

	public void saveMobileAlipayUpdateTipCloseLog(MobileAlipayUpdateTipCloseLog closeLog);
}
