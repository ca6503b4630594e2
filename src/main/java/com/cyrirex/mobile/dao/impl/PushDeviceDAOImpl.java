/*
 * Persists and queries PushDevice records. Before each write and before the cookie-and-token
 * lookup, it checks the arguments and throws MasterDAOException without running the statement if
 * they fail. The paging and counting methods take a starting id, and getMaxDeviceId reads the
 * highest stored id.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.PushDeviceDAO;
import com.cyrirex.mobile.domain.push.PushDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推送设备信息
 * 
 */
public class PushDeviceDAOImpl extends GenericDAO<PushDevice> implements PushDeviceDAO {

	/**
	 * These are the statement ids for the add, the update and the cookie-and-token lookup; the
	 * other methods pass their ids inline.
	 */
	private static final String SQL_ADD_PUSH_DEVICE = "addPushDevice";
	private static final String SQL_UPDATE_PUSH_DEVICE_BY_ID = "updatePushDeviceById";
	private static final String SQL_GET_PUSH_DEVICE_BY_COOKIE_AND_TOKEN = "getPushDeviceByCookieAndToken";

	@Override
	public void addPushDevice(PushDevice pushDevice) {
		// An insert needs a non-null device with both token and cookie set, although empty strings
		// still pass.
		if (pushDevice == null || pushDevice.getDeviceToken() == null || pushDevice.getCookie() == null) {
			throw new MasterDAOException("PushDevice is invalid.");
		}

		super.insert(SQL_ADD_PUSH_DEVICE, pushDevice);
	}

	@Override
	public void updatePushDeviceById(PushDevice pushDevice) {
		// The update needs a positive id to target, so zero or a negative id is rejected.
		if (pushDevice == null || pushDevice.getId() <= 0) {
			throw new MasterDAOException("PushDevice is invalid.");
		}

		super.update(SQL_UPDATE_PUSH_DEVICE_BY_ID, pushDevice);
	}

	@Override
	public PushDevice getPushDeviceByCookieAndToken(String cookie, String deviceToken) {
		if (cookie == null || deviceToken == null || cookie.length() == 0 || deviceToken.length() == 0) {
			throw new MasterDAOException("cookie or deviceToken is invalid.");
		}
		// Cookie and token reach the statement as properties of a fresh PushDevice rather than as
		// map entries.
		PushDevice pushDevice = new PushDevice();
		pushDevice.setCookie(cookie);
		pushDevice.setDeviceToken(deviceToken);
		return super.selectOne(SQL_GET_PUSH_DEVICE_BY_COOKIE_AND_TOKEN, pushDevice);
	}

	@Override
	public List<PushDevice> getPushDeviceForPage(long lastId, long count) {
		Map<String, Object> param = new HashMap<String, Object>(2, 1);
		// lastId goes in under startNum and count goes in under endNum, the keys the paging
		// statement reads.
		param.put("startNum", lastId);
		param.put("endNum", count);
		return super.selectList("getPushDeviceForPage", param);
	}

	@Override
	public Integer countPushDevice(long lastSendId) {
		return super.count("countPushDevice", lastSendId);
	}

	@Override
	public Long getMaxDeviceId() {
		Object maxId = getSqlMapClientTemplate().queryForObject(getWholeSqlId("getMaxDeviceId"));

		// Going through toString turns whichever numeric type the query returns, such as Integer
		// or Long, into a Long.
		return Long.valueOf(maxId.toString());
	}

	@Override
	public List<PushDevice> getPushDeviceByCookie(String cookie) {
		return super.selectList("getPushDeviceByCookie", cookie);
	}

	@Override
	public PushDevice getLastVisitPushDeviceByCookie(String cookie) {
		return super.selectOne("getLastVisitPushDeviceByCookie", cookie);
	}
}
