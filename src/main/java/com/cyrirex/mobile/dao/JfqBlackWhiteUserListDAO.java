/*
 * Lists black and white user ids, and counts one user's entries in either list.
 */
package com.cyrirex.mobile.dao;

import java.util.List;

public interface JfqBlackWhiteUserListDAO {
	List<Long> getJfqBlackUserId();
	
	List<Long> getJfqWhiteUserId();
	
	int countJfqBlackUserIdByUserId(long userId);

	int countJfqWhiteUserIdByUserId(long userId);

}
