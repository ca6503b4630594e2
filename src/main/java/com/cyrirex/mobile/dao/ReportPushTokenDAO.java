/*
 * Stores reported push tokens with add and update. Two existence checks test a cookie and token
 * pair, one also matching a status and the other a type.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.push.ReportPushToken;

public interface ReportPushTokenDAO {
    public void addReportPushToken(ReportPushToken reportPushToken);

    public void updateReportPushToken(ReportPushToken reportPushToken);

    public boolean existByCookieAndTokenAndStatus(String cookie, String token, int status);

    public boolean existByCookieAndTokenAndType(String cookie, String token, int type);
}
