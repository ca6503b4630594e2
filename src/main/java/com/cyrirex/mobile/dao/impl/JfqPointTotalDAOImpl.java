/*
 * Reads, inserts and updates a per-user points total row, with each method handing its argument
 * unchanged to a named mapped statement through GenericDAO.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.JfqPointTotalDAO;
import com.cyrirex.mobile.domain.jfq.JfqPointTotal;

/**
 * 
 * 消费券积分汇总DAO实现
 */
public class JfqPointTotalDAOImpl extends GenericDAO<JfqPointTotal> implements JfqPointTotalDAO {

	@Override
	public JfqPointTotal getJfqPointTotalByUserId(long userId) {
		return selectOne("getJfqPointTotalByUserId", userId);
	}

	@Override
	public void insertJfqPointTotal(JfqPointTotal jfqPointTotal) {
		this.insert("insertJfqPointTotal", jfqPointTotal);
	}


	@Override
	public void updateJfqPointTotalByUserId(JfqPointTotal jfqPointTotal) {
		// The update is keyed by the user id carried inside the passed object, not by a separate
		// argument.
		this.update("updateJfqPointTotalByUserId", jfqPointTotal);
	}
}
