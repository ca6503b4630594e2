/*
 * Provides the same PushDevice operations and argument checks as PushDeviceDAOImpl, but every
 * method names a Fenz-prefixed mapped statement. Invalid arguments throw MasterDAOException before
 * any statement runs. The paging method takes a starting id and a count, and the max-id query
 * returns the highest stored id.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.PushFenzDeviceDAO;
import com.cyrirex.mobile.domain.push.PushDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushFenzDeviceDAOImpl extends GenericDAO<PushDevice> implements
        PushFenzDeviceDAO {
	@Override
	public void addPushDevice(PushDevice pushDevice) {
		// The insert requires a non-null device with deviceToken and cookie set, but empty strings
		// are not rejected here.
		if (pushDevice == null || pushDevice.getDeviceToken() == null
				|| pushDevice.getCookie() == null) {
			throw new MasterDAOException("PushDevice is invalid.");
		}

		super.insert("addFenzPushDevice", pushDevice);
	}

	@Override
	public void updatePushDeviceById(PushDevice pushDevice) {
		// The update requires a positive id; zero or a negative id is refused before the statement
		// runs.
		if (pushDevice == null || pushDevice.getId() <= 0) {
			throw new MasterDAOException("PushDevice is invalid.");
		}

		super.update("updateFenzPushDeviceById", pushDevice);
	}

	@Override
	public PushDevice getPushDeviceByCookieAndToken(String cookie,
			String deviceToken) {
		// This lookup rejects a null or empty cookie or token, which is stricter than the insert
		// check, since that one allows empty values.
		if (cookie == null || deviceToken == null || cookie.length() == 0
				|| deviceToken.length() == 0) {
			throw new MasterDAOException("cookie or deviceToken is invalid.");
		}
		// The two strings are sent as properties of a new PushDevice, not as a map.
		PushDevice pushDevice = new PushDevice();
		pushDevice.setCookie(cookie);
		pushDevice.setDeviceToken(deviceToken);
		return super.selectOne("getFenzPushDeviceByCookieAndToken", pushDevice);
	}

	@Override
	public List<PushDevice> getPushDeviceForPage(long lastId, long count) {
		Map<String, Object> param = new HashMap<String, Object>(2, 1);
		// These use the same keys as the other paging calls, with startNum carrying lastId and
		// endNum carrying count.
		param.put("startNum", lastId);
		param.put("endNum", count);
		return super.selectList("getFenzPushDeviceForPage", param);
	}

	@Override
	public Integer countPushDevice(long lastSendId) {
		return super.count("countFenzPushDevice", lastSendId);
	}

	@Override
	public Long getMaxDeviceId() {
		Object maxId = getSqlMapClientTemplate().queryForObject(
				getWholeSqlId("getFenzMaxDeviceId"));

		// Converting through a string turns whichever numeric type the query yields into a Long.
		return Long.valueOf(maxId.toString());
	}

	@Override
	public List<PushDevice> getPushDeviceByCookie(String cookie) {
		return super.selectList("getFenzPushDeviceByCookie", cookie);
	}

	@Override
	public PushDevice getLastVisitPushDeviceByCookie(String cookie) {
		return super.selectOne("getFenzLastVisitPushDeviceByCookie", cookie);
	}

}
