/*
 * Reads and writes MobileWalkCategoryBanner records by handing a statement id and its parameters
 * to the inherited GenericDAO calls, so the SQL lives in the mapped statements and not here. The
 * list lookups build a small map with categoryId and, when given, style. The one-key and two-key
 * lookups share one statement id, so that statement must handle style being absent.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileWalkCategoryBannerDAO;
import com.cyrirex.mobile.domain.MobileWalkCategoryBanner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileWalkCategoryBannerDAOImpl extends GenericDAO<MobileWalkCategoryBanner> implements
		MobileWalkCategoryBannerDAO {
	@Override
	public List<MobileWalkCategoryBanner> selectMobileWalkCategoryBannerByCategoryId(int categoryId) {
		// Capacity 1 with load factor 1 holds the single key without a resize.
		Map<String, Object> param = new HashMap<String, Object>(1, 1);
		param.put("categoryId", categoryId);
		return super.selectList("selectMobileWalkCategoryBanner", param);
	}
	
	@Override
	public List<MobileWalkCategoryBanner> selectMobileWalkCategoryBanner(int categoryId, int style) {
		Map<String, Object> param = new HashMap<String, Object>(2, 1);
		param.put("categoryId", categoryId);
		param.put("style", style);
		return super.selectList("selectMobileWalkCategoryBanner", param);
	}
	
	@Override
	public List<MobileWalkCategoryBanner> selectActiveMobileWalkCategoryBanner(int categoryId, int style) {
		Map<String, Object> param = new HashMap<String, Object>(1, 1);
		param.put("categoryId", categoryId);
		param.put("style", style);
		return super.selectList("selectActiveMobileWalkCategoryBanner", param);
	}

	@Override
	public MobileWalkCategoryBanner selectMobileWalkCategoryBannerById(int id) {
		return super.selectOne("selectMobileWalkCategoryBannerById", id);
	}
	
	@Override
	public int insertMobileWalkCategoryBanner(MobileWalkCategoryBanner banner) {
		// The cast expects insert to return an Integer key; any other type throws
		// ClassCastException.
		return (Integer) super.insert("insertMobileWalkCategoryBanner", banner);
	}

	@Override
	public void updateMobileWalkCategoryBannerById(MobileWalkCategoryBanner banner) {
		super.update("updateMobileWalkCategoryBannerById", banner);
	}
	
	@Override
	public void deleteMobileWalkCategoryBanner(int id) {
		// Deletion goes through the generic update call, and the mapped statement decides whether
		// rows are removed or flagged.
		super.update("deleteMobileWalkCategoryBanner", id);
	}
}
