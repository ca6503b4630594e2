/*
 * Stores and checks reported push tokens, sending each call to either an iOS-named or an
 * Android-named statement. On insert, type 1 selects the iOS statement and any other value selects
 * the Android one.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.ReportPushTokenDAO;
import com.cyrirex.mobile.domain.push.ReportPushToken;

import java.util.HashMap;
import java.util.Map;

public class ReportPushTokenDAOImpl extends GenericDAO<ReportPushToken> implements ReportPushTokenDAO {

	@Override
	public void addReportPushToken(ReportPushToken reportPushToken) {
		// For example, type 1 runs addReportPushIosToken, while type 2 runs
		// addReportPushAndroidToken.
		if (1 == reportPushToken.getType().intValue()) {
			super.insert("addReportPushIosToken", reportPushToken);
		}else {
			super.insert("addReportPushAndroidToken", reportPushToken);
		}
		
	}

	@Override
	public void updateReportPushToken(ReportPushToken reportPushToken) {
		// Only non-iOS tokens are updated, so a type-1 token returns without running any
		// statement.
		if (1 != reportPushToken.getType().intValue()) {
			super.update("updateReportPushAndroidToken", reportPushToken);
		}
	}

	@Override
	public boolean existByCookieAndTokenAndStatus(String cookie, String token, int status) {
		Map<String, Object> map= new HashMap<String, Object>();
		map.put("cookie", cookie);
		map.put("token", token);
		map.put("status", status);
		// This status check always runs the iOS existence statement, while the type check below
		// always runs the Android one.
		return super.exists("existByCookieAndTokenAndStatusForIos", map);
	}

	@Override
	public boolean existByCookieAndTokenAndType(String cookie, String token, int type) {
		Map<String, Object> map= new HashMap<String, Object>();
		map.put("cookie", cookie);
		map.put("token", token);
		map.put("type", type);
		return super.exists("existByCookieAndTokenAndTypeForAndroid", map);
	}

	

}
