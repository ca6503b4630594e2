package com.cyrirex.user.dao;

import java.util.HashMap;
import java.util.Map;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.user.domain.mobile.MobileVisitLog;

/**
 * Stand-in for the user centre's daily mobile visit logs: one table, its day column in place of the daily tables.
 */
public class UCMobileVisitLogDAO extends GenericDAO<MobileVisitLog> {

	public MobileVisitLog getLastMobileVisitLogByUserId(long userId, String tableId) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("userId", userId);
		param.put("day", tableId);
		return selectOne("getLastMobileVisitLogByUserId", param);
	}
}
