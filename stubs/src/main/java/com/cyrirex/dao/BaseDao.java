package com.cyrirex.dao;

import com.cyrirex.db.DbRoute;

/**
 * Stand-in for the platform's routed iBatis DAO base; every route leads to the context's database.
 */
public abstract class BaseDao extends GenericDAO<Object> {

	public Object queryForObject(String id, Object param, DbRoute route) {
		return selectOne(id, param);
	}
}
