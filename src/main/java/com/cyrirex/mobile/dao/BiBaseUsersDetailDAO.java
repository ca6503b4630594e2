/*
 * Declares a single read: one BiBaseUsersDetail fetched by a long user id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.bi.BiBaseUsersDetail;

public interface BiBaseUsersDetailDAO {
	
	/**
	 * 根据userId查询用户的bi
	 * @param userId
	 * @return
	 */
	public BiBaseUsersDetail getBiBaseUsersDetailByUserId(long userId);

}
