/*
 * Looks up a user's BiBaseUsersDetail by user id, with a second ByCache-named entry of the same
 * signature.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.bi.BiBaseUsersDetail;

public interface BiBaseUsersDetailManager {
	public BiBaseUsersDetail getBiBaseUsersDetailByUserId(long userId);
	public BiBaseUsersDetail getBiBaseUsersDetailByUserIdByCache(long userId);
}
