/*
 * Maps MobileFocus operations one-to-one onto named statements through the inherited GenericDAO
 * helpers, with no checks or conversion of its own. The page and count methods take the same
 * MobileFocusQuery, so a page call and its matching count (getMobileFocusForPage with
 * countMobileFocus, getActiveMobileFocusForPage with countActiveMobileFocus) should get the same
 * query to stay in step.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileFocusDAO;
import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.query.MobileFocusQuery;

import java.util.List;

public class MobileFocusDAOImpl extends GenericDAO<MobileFocus> implements MobileFocusDAO {

	@Override
	public void addMobileFocus(MobileFocus mobileFocus) {
		insert("addMobileFocus", mobileFocus);
	}

	@Override
	public void updateMobileFocusPosition(MobileFocus mobileFocus) {
		// Position, status and full updates are separate statements, so each writes only the
		// fields its own statement names.
		update("updateMobileFocusPosition", mobileFocus);
	}

	@Override
	public void updateMobileFocusStatus(MobileFocus mobileFocus) {
		update("updateMobileFocusStatus", mobileFocus);
	}

	@Override
	public List<MobileFocus> getMobileFocusForPage(MobileFocusQuery query) {
		return selectList("getMobileFocusForPage", query);
	}

	@Override
	public Integer countMobileFocus(MobileFocusQuery query) {
		return count("countMobileFocus", query);
	}

	@Override
	public MobileFocus getMobileFocusById(Long id) {
		return selectOne("getMobileFocusById", id);
	}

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
