/*
 * Reads a user's BI detail row by user id through the DAO; both methods make the same call, and
 * only the ByCache variant carries the CacheData annotation, so callers choose between that and a
 * direct read.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.BiBaseUsersDetailDAO;
import com.cyrirex.mobile.domain.bi.BiBaseUsersDetail;
import com.cyrirex.mobile.manager.BiBaseUsersDetailManager;

import org.springframework.beans.factory.annotation.Autowired;

public class BiBaseUsersDetailManagerImpl implements BiBaseUsersDetailManager {

	@Autowired
	private BiBaseUsersDetailDAO biBaseUsersDetailDAO;

	public BiBaseUsersDetail getBiBaseUsersDetailByUserId(long userId) {

		return biBaseUsersDetailDAO.getBiBaseUsersDetailByUserId(userId);
	}

	@CacheData
	public BiBaseUsersDetail getBiBaseUsersDetailByUserIdByCache(long userId) {
		return biBaseUsersDetailDAO.getBiBaseUsersDetailByUserId(userId);
	}
}
