package com.cyrirex.manager;

import java.util.List;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.domain.Fanli;

/**
 * Stand-in for the platform's trade service: a user's rebate sum and a parent order's rebates, from its own table.
 */
public class TradeManager extends GenericDAO<Object> {

	public float getAllFanliAmountByUserId(long userId) {
		Number amount = selectOne("getAllFanliAmountByUserId", userId);
		return amount == null ? 0f : amount.floatValue();
	}

	/** Rebate records of the parent order created in the last three months. */
	@SuppressWarnings("unchecked")
	public List<Fanli> getFanliByParentIdInLast3Month(long parentId) {
		return selectList("getFanliByParentIdInLast3Month", parentId);
	}
}
