package com.cyrirex.manager;

import java.util.List;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.domain.Fanli;

/**
 * Stand-in for the trade system's service, over its own rebate table.
 */
public class TradeManager extends GenericDAO<Fanli> {

	/** Rebate records of the parent order created in the last three months. */
	public List<Fanli> getFanliByParentIdInLast3Month(long parentId) {
		return selectList("getFanliByParentIdInLast3Month", parentId);
	}
}
