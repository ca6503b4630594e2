/*
 * Persists and queries result records for special pushes by forwarding each call to a named mapped
 * statement through the inherited GenericDAO helpers. Insert, status update and total update each
 * pass the caller's model unchanged, so the statements decide which columns change.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobilePushSpecialResultDAO;
import com.cyrirex.mobile.domain.MobilePushSpecialResult;

import java.util.List;

public class MobilePushSpecialResultDAOImpl extends GenericDAO<MobilePushSpecialResult> implements
		MobilePushSpecialResultDAO {

	@Override
	public void addMobilePushSpecialResult(MobilePushSpecialResult model) {
		super.insert("addMobilePushSpecialResult", model);
	}

	@Override
	public void updateStatus(MobilePushSpecialResult model) {
		// The statement id differs from the method name, so look for
		// updateMobilePushSpecialResultStatus when tracing this call.
		super.update("updateMobilePushSpecialResultStatus", model);
	}

	@Override
	public List<MobilePushSpecialResult> getMobilePushSpecialResultListForQuery() {
		// Takes no parameters, so any filter for this query lives in the mapped statement.
		return super.selectList("getMobilePushSpecialResultListForQuery");
	}

	@Override
	public List<MobilePushSpecialResult> getMobilePushSpecialResultList(
			MobilePushSpecialResult specialResult) {
		return super.selectList("getMobilePushSpecialResultList",
				specialResult);
	}

	@Override
	public Integer countMobilePushSpecialResult() {
		return super.count("countMobilePushSpecialResult");
	}

	@Override
	public void updateMobilePushSpecialResultTotal(MobilePushSpecialResult model) {
		super.update("updateMobilePushSpecialResultTotal", model);
	}

}
