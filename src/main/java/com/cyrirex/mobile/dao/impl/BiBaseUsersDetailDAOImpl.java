/*
 * Looks up one user's detail record by user id through GenericDAO's selectOne with the
 * getBiBaseUsersDetailByUserId statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.BiBaseUsersDetailDAO;
import com.cyrirex.mobile.domain.bi.BiBaseUsersDetail;

public class BiBaseUsersDetailDAOImpl extends GenericDAO<BiBaseUsersDetail> implements BiBaseUsersDetailDAO {

	@Override
	public BiBaseUsersDetail getBiBaseUsersDetailByUserId(long userId) {
		return selectOne("getBiBaseUsersDetailByUserId", userId);
	}

}
