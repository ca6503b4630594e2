package com.cyrirex.user.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.user.domain.User;

/**
 * Stand-in for the user centre's user service, over its own user table.
 */
public class UCUserManager extends GenericDAO<User> {

	public User getUserByIdFromCache(long userId) {
		return selectOne("getUserById", userId);
	}
}
