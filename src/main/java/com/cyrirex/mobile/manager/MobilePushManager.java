/*
 * Declares a single add-or-update call for a report push token.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.push.ReportPushToken;

public interface MobilePushManager {
	
	void addOrUpdateReportPushToken(ReportPushToken reportPushToken);

}
