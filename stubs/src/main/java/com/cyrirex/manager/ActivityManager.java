package com.cyrirex.manager;

import java.util.Date;

import com.cyrirex.dao.GenericDAO;

/**
 * Stand-in for the platform's activity centre: must-buy activities by code, with their end time,
 * in its own table (sqlmap ActivityManager.xml).
 */
public class ActivityManager extends GenericDAO<Object> {

	/** The end of the must-buy activity as epoch milliseconds; null when there is no such activity. */
	public Long getMustBuyRestTime(String actCode) {
		Date end = selectOne("getMustBuyEndTime", actCode);
		return end == null ? null : end.getTime();
	}
}
