/*
 * Reads the black and white user id lists and checks one user against either list. The full lists
 * are fetched through the template with getWholeSqlId, because they return Long ids rather than
 * list entities. The per-user checks use GenericDAO's count with the user id.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.JfqBlackWhiteUserListDAO;
import com.cyrirex.mobile.domain.jfq.JfqBlackWhiteUserList;

import java.util.List;

public class JfqBlackWhiteUserListDAOImpl extends GenericDAO<JfqBlackWhiteUserList>
		implements JfqBlackWhiteUserListDAO {


	@Override
	public List<Long> getJfqBlackUserId() {
		return getSqlMapClientTemplate().queryForList(getWholeSqlId("getJfqBlackUserId"));
	}
	
	@Override
	public List<Long> getJfqWhiteUserId() {
		return getSqlMapClientTemplate().queryForList(getWholeSqlId("getJfqWhiteUserId"));
	}
	
	@Override
	public int countJfqBlackUserIdByUserId(long userId) {
		// Returns the count the statement yields for this user id, so callers test it against zero
		// rather than receiving a boolean.
		return count("countJfqBlackUserIdByUserId", userId);
	}
	@Override
	public int countJfqWhiteUserIdByUserId(long userId) {
		return count("countJfqWhiteUserIdByUserId", userId);
	}
}
