/*
 * Reads and writes per-month history report tables. Each method packs its arguments into a
 * parameter map keyed by the names the mapped statements expect. It then hands that map, with a
 * statement id equal to the method name, to the inherited GenericDAO helpers. Every call except
 * the existence check puts the month next to its other keys.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.HistoryJfqReportDAO;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.JfqReportQuery;
import com.cyrirex.mobile.domain.jfq.JfqSimpleInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史report实现类：每月一张表，表名后缀为yyyyMM
 */
public class HistoryJfqReportDAOImpl extends GenericDAO<JfqReport> implements HistoryJfqReportDAO {

	@Override
	public List<JfqSimpleInfo> selectAllJfqInfo(String month, long userId) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("month", month);
		params.put("userId", userId);
		return selectList("selectAllJfqInfo", params);
	}

	@Override
	public Date selectMaxDate(String month) {
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("month", month);
		return selectOne("selectMaxDate", params);
	}

	@Override
	public JfqReport getJfqReportById(String month, long id) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("month", month);
		params.put("id", id);
		return selectOne("getJfqReportById", params);
	}

	@Override
	public void insertHisJfqReport(String month, JfqReport jfqReport) {
		// The report goes in whole under the key report rather than having its fields flattened,
		// so the statement reaches those fields through that key, beside month.
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("month", month);
		params.put("report", jfqReport);
		insert("insertHisJfqReport", params);
	}

	@Override
	public boolean existHistoryJfqReport(JfqReportQuery query) {
		return exists("existHistoryJfqReport", query);
	}
}
