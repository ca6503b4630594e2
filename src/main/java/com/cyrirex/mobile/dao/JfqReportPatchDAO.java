/*
 * Declares storage of JfqReportPatch rows: listing and counting a user's patches, inserting one
 * with a Long result, and finding one by cookie and ad id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.JfqReportPatch;

import java.util.List;

public interface JfqReportPatchDAO {

	List<JfqReportPatch> getJfqReportPatchByUserId(long userId);

	int countJfqReportPatchByUserId(long userId);

	Long insertJfqReportPatch(JfqReportPatch jfqReportPatch);

	JfqReportPatch selectJfqReportPatchByCookieAndAdId(final String cookie,final Long adId);

    List<JfqReportPatch> selectJfqReportPatchByUserId(Long userId);
}
