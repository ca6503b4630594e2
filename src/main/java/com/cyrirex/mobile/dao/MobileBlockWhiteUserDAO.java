/*
 * Answers whether a given user id and int type pair is listed.
 */
package com.cyrirex.mobile.dao;

public interface MobileBlockWhiteUserDAO {
	public boolean existMobileBlockWhiteUserByUserIdAndType(long userId, int type);
}
