package com.cyrirex.manager;

import com.cyrirex.dao.GenericDAO;

/**
 * Stand-in for the platform's mall service: sums the rebates of a user's mall orders in its own table.
 */
public class MallManager extends GenericDAO<Object> {

	public Float getMallFanliAmountByUserId(long userId) {
		Number amount = selectOne("getMallFanliAmountByUserId", userId);
		return amount.floatValue();
	}
}
