package com.cyrirex.item.manager;

import com.cyrirex.dao.GenericDAO;

/**
 * Stand-in for the platform's rebate-rate settings: the rate of a type is that of its latest row
 * already started (type 0 common, 1 high rebate), null when there is none.
 */
public class ICTf8RateConfigManager extends GenericDAO<Integer> {

	public Integer getCurrentCommonTf8Rate() {
		return selectOne("getCurrentTf8Rate", 0);
	}

	public Integer getCurrentGaoFanTf8Rate() {
		return selectOne("getCurrentTf8Rate", 1);
	}
}
