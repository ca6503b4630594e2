package com.cyrirex.manager;

import com.cyrirex.dao.GenericDAO;

/**
 * Stand-in for the platform's trade service: sums the rebates of a user's trades in its own table.
 */
public class TradeManager extends GenericDAO<Object> {

	public float getAllFanliAmountByUserId(long userId) {
		Number amount = selectOne("getAllFanliAmountByUserId", userId);
		return amount == null ? 0f : amount.floatValue();
	}
}
