/*
 * Persists and queries PushUser records, each holding a user id, a device token and a product
 * version. The writes and the user-id lookups validate their arguments and throw
 * MasterDAOException before any statement runs. The paging, max-id and last-visit calls pass their
 * values through unchecked.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.PushUserDAO;
import com.cyrirex.mobile.domain.push.PushUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushUserDAOImpl extends GenericDAO<PushUser> implements PushUserDAO {

	/**
	 * These are the statement ids for the validated methods; the remaining methods pass their ids
	 * inline.
	 */
	private static final String SQL_ADD_PUSH_USER = "addPushUser";
	private static final String SQL_UPDATE_PUSH_USER_BY_ID = "updatePushUserById";
	private static final String SQL_GET_PUSH_USER_BY_USER_ID_AND_TOKEN = "getPushUserByUserIdAndToken";
	private static final String SQL_GET_PUSH_USER_BY_USER_ID = "getPushUserByUserId";

	@Override
	public void addPushUser(PushUser pushUser) {
		// A new record needs a positive userId, a device token and a product version, but empty
		// strings are not rejected.
		if (pushUser == null || pushUser.getUserId() <= 0 || pushUser.getDeviceToken() == null
				|| pushUser.getProductVersion() == null) {
			throw new MasterDAOException("pushUser is invalid.");
		}

		super.insert(SQL_ADD_PUSH_USER, pushUser);
	}

	@Override
	public void updatePushUserById(PushUser pushUser) {
		if (pushUser == null || pushUser.getId() <= 0) {
			throw new MasterDAOException("pushUser is invalid.");
		}

		super.update(SQL_UPDATE_PUSH_USER_BY_ID, pushUser);
	}

	@Override
	public PushUser getPushUserByUserIdAndToken(long userId, String deviceToken) {
		// Unlike the device lookups, an empty token passes here; only a null token or a
		// non-positive userId is refused.
		if (userId <= 0 || deviceToken == null) {
			throw new MasterDAOException("userId or deviceToken is invalid.");
		}
		// userId and token are sent to the statement as properties of a fresh PushUser.
		PushUser pushUser = new PushUser();
		pushUser.setUserId(userId);
		pushUser.setDeviceToken(deviceToken);
		return super.selectOne(SQL_GET_PUSH_USER_BY_USER_ID_AND_TOKEN, pushUser);
	}

	@Override
	public List<PushUser> getPushUserByUserId(long userId) {
		if (userId <= 0) {
			throw new MasterDAOException("userId is invalid.");
		}
		return super.selectList(SQL_GET_PUSH_USER_BY_USER_ID, userId);
	}

	@Override
	public List<PushUser> getPushUserForPage(long lastId, long count) {
		Map<String, Object> param = new HashMap<String, Object>(2, 1);
		// lastId and count are stored as startNum and endNum for the paging statement.
		param.put("startNum", lastId);
		param.put("endNum", count);
		return super.selectList("getPushUserForPage", param);
	}

	@Override
	public Long getMaxPushUserId() {
		Object maxId = getSqlMapClientTemplate().queryForObject(getWholeSqlId("getMaxPushUserId"));

		// Via toString, whatever numeric type the query returns becomes a Long.
		return Long.valueOf(maxId.toString());
	}

	@Override
	public PushUser getLastVisitPushUserByUserId(long userId) {
		return super.selectOne("getLastVisitPushUserByUserId", userId);
	}
}
