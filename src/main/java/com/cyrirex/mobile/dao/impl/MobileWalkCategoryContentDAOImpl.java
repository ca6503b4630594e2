/*
 * Reads and writes MobileWalkCategoryContent records through the inherited GenericDAO calls, with
 * each method naming one mapped statement. Both category lookups run the same statement. One
 * passes only categoryId in the map and the other adds status, so that statement's SQL decides how
 * a missing status is treated.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileWalkCategoryContentDAO;
import com.cyrirex.mobile.domain.MobileWalkCategoryContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileWalkCategoryContentDAOImpl extends GenericDAO<MobileWalkCategoryContent> implements
		MobileWalkCategoryContentDAO {
	
	@Override
	public List<MobileWalkCategoryContent> selectMobileWalkCategoryContentByCategory(int categoryId) {
		Map<String, Object> param = new HashMap<String, Object>(1, 1);
		param.put("categoryId", categoryId);
		return super.selectList("selectMobileWalkCategoryContentByCategory", param);
	}
	
	@Override
	public List<MobileWalkCategoryContent> selectMobileWalkCategoryContentByCategory(int categoryId, int status) {
		Map<String, Object> param = new HashMap<String, Object>(2, 1);
		param.put("categoryId", categoryId);
		param.put("status", status);
		return super.selectList("selectMobileWalkCategoryContentByCategory", param);
	}
	
	@Override
	public MobileWalkCategoryContent selectMobileWalkCategoryContentById(int id){
		return super.selectOne("selectMobileWalkCategoryContentById", id);
	}
	
	@Override
	public int insertMobileWalkCategoryContent(MobileWalkCategoryContent content){
		// The result of insert is cast to Integer, so the mapped statement must produce an Integer
		// key.
		return (Integer) super.insert("insertMobileWalkCategoryContent", content);
	}
	
	@Override
	public void updateMobileWalkCategoryContentById(MobileWalkCategoryContent content){
		super.update("updateMobileWalkCategoryContentById", content);
	}
	
	@Override
	public void deleteMobileWalkCategoryContent(int id){
		// Deletion is sent through update, and nothing is returned to show whether any row
		// matched.
		super.update("deleteMobileWalkCategoryContent", id);
	}
}
