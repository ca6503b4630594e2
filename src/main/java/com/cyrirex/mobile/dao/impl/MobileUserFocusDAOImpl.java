/*
 * Stores and reads a user's focus records through named statements of GenericDAO. Inserts return
 * the insert result cast to Long, updates pass the whole object, and reads build parameter maps
 * keyed by user id. Both selectMobileUserFocusByUser overloads run the same statement. The shorter
 * one leaves state out of the map, so that statement gets no state key.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileUserFocusDAO;
import com.cyrirex.mobile.domain.MobileUserFocus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileUserFocusDAOImpl extends GenericDAO<MobileUserFocus>
		implements MobileUserFocusDAO {

	@Override
	public Long insertMobileUserFocus(MobileUserFocus focus) {		
		// The insert result is cast to Long and returned to the caller.
		return (Long) super.insert("insertMobileUserFocus", focus);
	}

	@Override
	public void updateMobileUserFocus(MobileUserFocus focus) {
		super.update("updateMobileUserFocus", focus);
	}

	@Override
	public List<MobileUserFocus> selectMobileUserFocusByUser(Long userId,int state,
			long start, int size) {
		// A capacity of 4 with load factor 1 holds these four keys without a resize.
		Map<String, Object> params= new HashMap<String, Object>(4,1);
		params.put("userId", userId);
		params.put("state", state);
		// start and size go to the statement unchanged, so the caller computes the paging.
		params.put("start", start);
		params.put("size", size);
		return super.selectList("selectMobileUserFocusByUser", params);
	}

	@Override
	public List<MobileUserFocus> selectMobileUserFocusByUser(Long userId,
			long start, int size) {
		Map<String, Object> params= new HashMap<String, Object>(4);
		params.put("userId", userId);
		params.put("start", start);
		params.put("size", size);
		return super.selectList("selectMobileUserFocusByUser", params);
	}

	@Override
	public MobileUserFocus selectMobileUserFocus(Long userId, Long focusId) {
		// Uses selectOne, so at most one row is expected for this user and focus id pair.
		Map<String, Object> params= new HashMap<String, Object>(4);
		params.put("userId", userId);
		params.put("focusId", focusId);
		return super.selectOne("selectMobileUserFocusByUserForOne", params);
	}

	@Override
	public int selectMobileUserFocusCountByUser(Long userId, int state) {
		Map<String, Object> params= new HashMap<String, Object>(4);
		params.put("userId", userId);
		params.put("state", state);
		// Unboxing to int throws NullPointerException if count returns null.
		return super.count("selectMobileUserFocusCountByUser", params);
	}
	
	@Override
	public List<MobileUserFocus> getAllUserFocus(Long userId) {
		// The bare user id is the whole parameter, with no state filter or paging.
		return super.selectList("getAllUserFocusByUserId", userId);
	}

}
