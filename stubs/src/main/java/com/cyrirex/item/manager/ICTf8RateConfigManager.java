package com.cyrirex.item.manager;

import com.cyrirex.dao.GenericDAO;

/**
 * Stand-in for the platform's rebate-rate settings over its table ic_tf8_rate_config.
 */
public class ICTf8RateConfigManager extends GenericDAO<Integer> {

	/** Type 0; each rate is that of its type's latest row already started (1 high rebate), null when none. */
	public Integer getCurrentCommonTf8Rate() {
		return selectOne("getCurrentTf8Rate", 0);
	}

	public Integer getCurrentGaoFanTf8Rate() {
		return selectOne("getCurrentTf8Rate", 1);
	}
}
