/*
 * Stores and reads MobileWalkCategory rows through GenericDAO. The unfiltered list and the
 * status-filtered list share one status statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileWalkCategoryDAO;
import com.cyrirex.mobile.domain.MobileWalkCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileWalkCategoryDAOImpl extends GenericDAO<MobileWalkCategory> implements MobileWalkCategoryDAO {
	
	@Override
	public int insertMobileWalkCategory(MobileWalkCategory category) {
		// The cast requires the insert statement to return an Integer key, or a ClassCastException
		// is thrown.
		return (Integer) super.insert("insertMobileWalkCategory", category);
	}
	
	@Override
	public void updateMobileWalkCategory(MobileWalkCategory category) {
		super.update("updateMobileWalkCategoryById", category);
	}
	
	@Override
	public List<MobileWalkCategory> selectMobileWalkCategory() {
		// The map is left empty, so the status statement runs with no status key, and its SQL
		// decides what that returns.
		Map<String, Object> param = new HashMap<String, Object>(1, 1);
		return super.selectList("selectMobileWalkCategoryByStatus", param);
	}
	
	@Override
	public List<MobileWalkCategory> selectMobileWalkCategoryByStatus(int status) {
		Map<String, Object> param = new HashMap<String, Object>(1, 1);
		param.put("status", status);
		return super.selectList("selectMobileWalkCategoryByStatus", param);
	}
	
	@Override
	public MobileWalkCategory selectMobileWalkCategory(int id) {
		return super.selectOne("selectMobileWalkCategoryById", id);
	}

	@Override
	public void deleteMobileWalkCategory(int id) {
		// This is sent as an update and returns nothing, so callers cannot tell whether a row
		// matched.
		super.update("deleteMobileWalkCategory", id);
	}
}
