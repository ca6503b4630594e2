/*
 * Looks up UserAttributes by user id or by nick through BaseDao, passing each query the route
 * returned by DbRoute.getRoute for the key "mkt".
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.BaseDao;
import com.cyrirex.db.DbRoute;
import com.cyrirex.mobile.dao.UserAttributesDAO;
import com.cyrirex.mobile.domain.UserAttributes;

public class UserAttributesDAOImpl extends BaseDao implements UserAttributesDAO {

	/**
	 * The route is fetched on every call, and the untyped result is cast to UserAttributes.
	 */
	public UserAttributes getUserAttributesByUserId(long userId) {
		return (UserAttributes) queryForObject("getUserAttributesByUserId", userId, DbRoute.getRoute("mkt"));  
	}
	
	public UserAttributes getUserAttributesByUserNick(String userNick) {
		return (UserAttributes) queryForObject("getUserAttributesByUserNick", userNick, DbRoute.getRoute("mkt"));  
	}
	
}
