/*
 * Writes trade change entries and reads back those for one user and one item, passing statement
 * ids equal to the method names to the inherited GenericDAO helpers.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileTradeChangeDAO;
import com.cyrirex.mobile.domain.MobileTradeChange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileTradeChangeDAOImpl extends GenericDAO<MobileTradeChange> implements MobileTradeChangeDAO {

	@Override
	public void addMobileTradeChange(MobileTradeChange mobileTradeChange) {
		insert("addMobileTradeChange", mobileTradeChange);
	}

	/**
	 * Both ids are long primitives, so neither entry in the map can ever be null.
	 */
	@Override
	public List<MobileTradeChange> getMobileTradeChangeList(long userId, long itemId) {
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("userId", userId);
		params.put("itemId", itemId);
		return selectList("getMobileTradeChangeList", params);
	}
}
