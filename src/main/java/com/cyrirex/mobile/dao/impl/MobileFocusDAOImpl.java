package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileFocusDAO;
import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.query.MobileFocusQuery;

import java.util.List;

/**
 * Thin DAO. Each method passes its argument unchanged to the statement of the same name.
 */
public class MobileFocusDAOImpl extends GenericDAO<MobileFocus> implements MobileFocusDAO {

	@Override
	public void addMobileFocus(MobileFocus obj) {
		insert("addMobileFocus", obj);
	}

	@Override
	public void updateMobileFocusPosition(MobileFocus obj) {
		update("updateMobileFocusPosition", obj);
	}

	@Override
	public void updateMobileFocusStatus(MobileFocus obj) {
		update("updateMobileFocusStatus", obj);
	}

	/**
	 * Pairs with countMobileFocus below; both take the same query so page and total agree.
	 */
	@Override
	public List<MobileFocus> getMobileFocusForPage(MobileFocusQuery query) {
		return selectList("getMobileFocusForPage", query);
	}

	@Override
	public Integer countMobileFocus(MobileFocusQuery obj) {
		return count("countMobileFocus", obj);
	}

	@Override
	public MobileFocus getMobileFocusById(Long id) {
		return (MobileFocus) selectOne("getMobileFocusById", id);
	}

	/**
	 * Pairs with countActiveMobileFocus; both are filtered to the active subset by their
	 * statements.
	 */
	@Override
	public List<MobileFocus> getActiveMobileFocusForPage(MobileFocusQuery query) {
		return selectList("getActiveMobileFocusForPage", query);
	}

	@Override
	public void updateMobileFocus(MobileFocus focus) {
		update("updateMobileFocus", focus);
	}

	@Override
	public Integer countActiveMobileFocus(MobileFocusQuery query) {
		return count("countActiveMobileFocus", query);
	}

}
