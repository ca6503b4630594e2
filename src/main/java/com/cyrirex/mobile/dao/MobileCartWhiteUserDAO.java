/*
 * Declares one read: the MobileCartWhiteUser for a long user id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileCartWhiteUser;

public interface MobileCartWhiteUserDAO {
	public MobileCartWhiteUser getMobileCartWhiteUserByUserId(long userId);
}
