/*
 * Stores a reported push token unless an equivalent record already exists; reports with an empty
 * token or cookie or a null type are ignored.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.mobile.dao.ReportPushTokenDAO;
import com.cyrirex.mobile.domain.push.ReportPushToken;
import com.cyrirex.mobile.manager.MobilePushManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MobilePushManagerImpl implements MobilePushManager {

	private Log log = LogFactory.getLog(MobilePushManagerImpl.class);

	@Autowired
	private ReportPushTokenDAO reportPushTokenDAO;

	@Override
	public void addOrUpdateReportPushToken(ReportPushToken reportPushToken) {
		String cookie = reportPushToken.getCookie();
		String token = reportPushToken.getToken();
		Integer type = reportPushToken.getType();
		// A null status counts as 0 for the duplicate check only; the record is saved unchanged.
		int status = reportPushToken.getStatus() == null ? 0 : reportPushToken.getStatus();
		if (Tf8StringUtils.isEmpty(token)) {
			return;
		}
		if (Tf8StringUtils.isEmpty(cookie)) {
			return;
		}
		if (type == null) {
			return;
		}
		// tokens of type 1 are deduplicated by status, all others by type
		if (1 == reportPushToken.getType()) {
			// For type 1, a report with the same cookie and token but a new status adds another
			// row.
			if (reportPushTokenDAO.existByCookieAndTokenAndStatus(cookie, token, status) == false) {
				reportPushTokenDAO.addReportPushToken(reportPushToken);
			}
		} else if (reportPushTokenDAO.existByCookieAndTokenAndType(cookie, token, type) == false) {
			reportPushTokenDAO.addReportPushToken(reportPushToken);
		}
	}

}
