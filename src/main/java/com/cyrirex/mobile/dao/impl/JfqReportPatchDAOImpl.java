/*
 * Maps reads, counts and inserts of patch records onto named statements in the GenericDAO base,
 * passing a user id, a patch object or a two-key map as the parameter. Each method makes one
 * delegating call, so no state is shared and no call order is needed.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.JfqReportPatchDAO;
import com.cyrirex.mobile.domain.jfq.JfqReportPatch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 消费券订单补填Dao实现
 */
public class JfqReportPatchDAOImpl extends GenericDAO<JfqReportPatch> implements JfqReportPatchDAO {

	@Override
	public List<JfqReportPatch> getJfqReportPatchByUserId(long userId) {
		return this.selectList("getJfqReportPatchByUserId", userId);
	}

	@Override
	public int countJfqReportPatchByUserId(long userId) {
		return count("countJfqReportPatchByUserId", userId);
	}

	/**
	 * Returns whatever insert yields, cast to Long.
	 */
	@Override
	public Long insertJfqReportPatch(JfqReportPatch jfqReportPatch) {
		// A null result stays null, while a non-Long result throws ClassCastException.
		return (Long) insert("insertJfqReportPatch", jfqReportPatch);
	}

	/**
	 * Cookie and ad id together go through selectOne, so the pair must match at most one patch.
	 */
	@Override
	public JfqReportPatch selectJfqReportPatchByCookieAndAdId(
			String cookie, Long adId) {
	  Map<String, Object> map = new HashMap<String, Object>(2);
	  // The keys cookie and adId must match the names the statement reads.
	  map.put("cookie", cookie);
	  map.put("adId", adId);
		return selectOne("selectJfqReportPatchByCookieAndAdId", map);
	}

	/**
	 * This takes a boxed Long, so a null userId reaches the statement as null.
	 */
	@Override
	public List<JfqReportPatch> selectJfqReportPatchByUserId(Long userId) {
		return this.selectList("selectJfqReportPatchByUserId", userId);
	}

}
