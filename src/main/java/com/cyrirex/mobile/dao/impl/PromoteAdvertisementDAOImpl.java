/*
 * Stores and looks up PromoteAdvertisement records through GenericDAO, passing either a single
 * value or a small map to each named statement. Ids here are Long values.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.PromoteAdvertisementDAO;
import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromoteAdvertisementDAOImpl extends GenericDAO<PromoteAdvertisement> implements PromoteAdvertisementDAO {

	@Override
	public Long insertPromoteAdd(PromoteAdvertisement promoteAdvertisement) {
		// The cast requires insert to return a Long key; any other type throws ClassCastException.
		return (Long) super.insert("insertPromoteAdd", promoteAdvertisement);
	}
	
	@Override
	public void updatePrometeAdd(PromoteAdvertisement promoteAdvertisement) {
		super.update("updatePrometeAdd", promoteAdvertisement);
	}

	@Override
	public PromoteAdvertisement selectPromoteAddById(Long id) {
		return super.selectOne("selectPromoteAddById", id);
	}

	@Override
	public List<PromoteAdvertisement> selectPromoteAddByState(int state) {
		return super.selectList("selectPromoteAddByState",state);
	}

	@Override
	public void updateState(Long id,int state) {
		
		// Only id and state go into the map, and a capacity of 4 holds both without a resize.
		Map<String, Object> param = new HashMap<String, Object>(4);
		param.put("id", id);
		param.put("state", state);
		super.update("updatePromoteAdvertisementState", param);
		
	}

	@Override
	public List<PromoteAdvertisement> selectPromoteAddByAdID(String adId,int source) {
		
		Map<String, Object> param = new HashMap<String, Object>(4);
		// The ad id is stored under the key adIdStr rather than adId, and the statement must read
		// that same key.
		param.put("adIdStr", adId);
		param.put("source", source);
		return super.selectList("selectPromoteAddByAdIDAndSource",param);
		
	}


	@Override
	public List<PromoteAdvertisement> selectPromoteAdByPackage(String packageName) {
		return super.selectList("selectPromoteAdByPackage",packageName);
	}

	@Override
	public PromoteAdvertisement selectByDimName(String adName) {
		
		Map<String, Object> param = new HashMap<String, Object>(2, 1);
		
		// Wraps the name in percent signs, the SQL LIKE wildcard, so "shoe" becomes "%shoe%".
		param.put("adName", new StringBuilder("%").append(adName).append("%").toString());
				
		// selectOne is used even for this wildcard match, so how several matches are handled
		// depends on GenericDAO.
		return super.selectOne("selectByDimName", param);
	}





}
