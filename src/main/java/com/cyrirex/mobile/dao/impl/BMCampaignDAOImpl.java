/*
 * Reads and writes BM campaign rows through named statements of GenericDAO. The list and count
 * methods come in pairs that share a statement's parameters: selectActiveBMCampaign with
 * countActiveBMCampaign, and selectBMCampaign with countBMCampaign. A caller can therefore show
 * one page and the matching total. The overloads without a type reuse the same active statements
 * and leave type out of the map.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.BMCampaignDAO;
import com.cyrirex.mobile.domain.BMCampaign;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BMCampaignDAOImpl extends GenericDAO<BMCampaign> implements BMCampaignDAO {
	@Override
	public List<BMCampaign> selectActiveBMCampaign(int type, int start, int size) {
		Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
		params.put("start", start);
		params.put("size", size);
		params.put("type", type);
		return super.selectList("selectActiveBMCampaign", params);
	}

	@Override
	public int countActiveBMCampaign(int type) {
		Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
		params.put("type", type);
		return count("countActiveBMCampaign", params);
	}

	@Override
	public List<BMCampaign> selectBMCampaign(int type, int start, int size) {
		Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
		params.put("start", start);
		params.put("size", size);
		params.put("type", type);
		return super.selectList("selectBMCampaign", params);
	}

	@Override
	public int countBMCampaign(int type) {
		Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
		params.put("type", type);
		return count("countBMCampaign", params);	
	}

	@Override
	public int insertBMCampaign(BMCampaign bmCampaign) {
		// The cast unboxes the result of insert to int, so a null return would throw
		// NullPointerException.
		return (int) insert("insertBMCampaign", bmCampaign);
	}

	@Override
	public void updateBMCampaign(BMCampaign bmCampaign) {
		update("updateBMCampaign", bmCampaign);
	}

	@Override
	public BMCampaign selectBMCampaignById(int id) {
		return super.selectOne("selectBMCampaignById", id);
	}

	/**
	 * Uses the same statement as the typed overload but puts no type key in the map, so the
	 * statement's handling of a missing type applies.
	 */
	public List<BMCampaign> selectActiveBMCampaign(int start, int size){
		Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
		params.put("start", start);
		params.put("size", size);
		return super.selectList("selectActiveBMCampaign", params);
	}

	public int countActiveBMCampaign(){
		// Passes an empty map rather than no parameter, so the count statement still receives a
		// map, just without a type key.
		Map<String, Object> params = new HashMap<String, Object>(1,1.0f);
		return count("countActiveBMCampaign",params);
	}

}
