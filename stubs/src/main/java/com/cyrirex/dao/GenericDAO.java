package com.cyrirex.dao;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Stand-in for the platform's generic iBatis DAO base over Spring's SqlMapClientDaoSupport.
 */
public abstract class GenericDAO<T> extends SqlMapClientDaoSupport {

	/** The namespace is the DAO class's simple name without its "Impl" suffix. */
	public String getWholeSqlId(String id) {
		return getClass().getSimpleName().replaceFirst("Impl$", "") + "." + id;
	}

	public Object insert(String id, Object param) {
		return getSqlMapClientTemplate().insert(getWholeSqlId(id), param);
	}

	public int update(String id, Object param) {
		return getSqlMapClientTemplate().update(getWholeSqlId(id), param);
	}

	public int delete(String id, Object param) {
		return getSqlMapClientTemplate().delete(getWholeSqlId(id), param);
	}

	@SuppressWarnings("unchecked")
	public <E> E selectOne(String id) {
		return (E) getSqlMapClientTemplate().queryForObject(getWholeSqlId(id));
	}

	@SuppressWarnings("unchecked")
	public <E> E selectOne(String id, Object param) {
		return (E) getSqlMapClientTemplate().queryForObject(getWholeSqlId(id), param);
	}

	@SuppressWarnings("rawtypes")
	public List selectList(String id) {
		return getSqlMapClientTemplate().queryForList(getWholeSqlId(id));
	}

	@SuppressWarnings("rawtypes")
	public List selectList(String id, Object param) {
		return getSqlMapClientTemplate().queryForList(getWholeSqlId(id), param);
	}

	/** Rows from skip on, at most max of them. */
	@SuppressWarnings("rawtypes")
	public List selectList(String id, Object param, int skip, int max) {
		return getSqlMapClientTemplate().queryForList(getWholeSqlId(id), param, skip, max);
	}

	public Integer count(String id) {
		return count(id, null);
	}

	/** The statement returns one number; no row counts as 0. */
	public Integer count(String id, Object param) {
		Object value = getSqlMapClientTemplate().queryForObject(getWholeSqlId(id), param);
		return value == null ? 0 : ((Number) value).intValue();
	}

	/** True when the statement's number is above 0. */
	public boolean exists(String id, Object param) {
		return count(id, param) > 0;
	}
}
