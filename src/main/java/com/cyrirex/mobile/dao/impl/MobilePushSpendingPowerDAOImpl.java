/*
 * Reads and updates push device records, wrapping scalar arguments in small maps for the mapped
 * statements and reading the largest id through the SqlMapClientTemplate directly.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobilePushSpendingPowerDAO;
import com.cyrirex.mobile.domain.MobilePushSpendingPower;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * app用户推送信息Dao层实现类
 */
public class MobilePushSpendingPowerDAOImpl extends GenericDAO<MobilePushSpendingPower> implements
		MobilePushSpendingPowerDAO {

	@Override
	public void updatePushSpendingPowerStatus(long id, int status) {
		// Capacity 2 with load factor 1 holds the two keys, id and status, without a resize.
		Map<String, Object> parameters = new HashMap<String, Object>(2, 1);
		parameters.put("id", id);
		parameters.put("status", status);
		super.update("updatePushSpendingPowerStatus", parameters );
	}

	@Override
	public List<MobilePushSpendingPower> getPushSpendingPowerDeviceForPage(long lastId, long count) {
		// lastId and count go to the query unchanged, as startNum and endNum, and the statement
		// decides how they bound the page.
		Map<String, Object> parameters = new HashMap<String, Object>(2, 1);
		parameters.put("startNum", lastId);
		parameters.put("endNum", count);
		return super.selectList("getPushSpendingPowerDeviceForPage", parameters);
	}

	/**
	 * 获取最大的id
	 */
	@Override
	public Long getMaxPowerId() {
		String queryString = getWholeSqlId("getMaxPowerId");
		// Skips the typed helpers and calls queryForObject, so the value comes back as a plain
		// Object.
		Object id = super.getSqlMapClientTemplate().queryForObject(queryString);
		// Going through toString accepts whichever numeric type the driver returns; an Integer 42
		// or a Long 42 both become 42L. A null result throws here, so the statement has to return
		// a row.
		return Long.valueOf(id.toString());
	}
}
