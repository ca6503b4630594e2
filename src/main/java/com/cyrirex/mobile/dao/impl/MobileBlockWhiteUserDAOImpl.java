/*
 * Answers whether a user holds a block whitelist entry of a given type by passing userId and type
 * to the inherited exists helper.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileBlockWhiteUserDAO;

import java.util.HashMap;
import java.util.Map;

/**
 * 区块白名单用户
 */
public class MobileBlockWhiteUserDAOImpl extends GenericDAO<Object> implements MobileBlockWhiteUserDAO {

	@Override
	public boolean existMobileBlockWhiteUserByUserIdAndType(long userId, int type) {
		// The map keys must match the parameter names the statement reads.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("type", type);
		return exists("existMobileBlockWhiteUserByUserIdAndType", map);
	}
}
