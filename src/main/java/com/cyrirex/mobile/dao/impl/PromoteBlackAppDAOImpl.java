/*
 * Lists the PromoteBlackApp records for one state value by passing the int straight to a single
 * mapped statement through GenericDAO.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.PromoteBlackAppDAO;
import com.cyrirex.mobile.domain.jfq.PromoteBlackApp;

import java.util.List;

public class PromoteBlackAppDAOImpl extends GenericDAO<PromoteBlackApp> implements PromoteBlackAppDAO {

	@Override
	public List<PromoteBlackApp> selectByState(int state) {
		return super.selectList("selectPromoteBlackAppByState",state);
	}

}
