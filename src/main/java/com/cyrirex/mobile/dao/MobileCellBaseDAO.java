/*
 * Declares storage operations for cell base records: adding one returns a long, single records are
 * fetched by a long id, and lists are keyed by block id, either active-only or paged.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.homePage.MobileCellBase;

import java.util.List;

public interface MobileCellBaseDAO {
	long addMobileCellBase(MobileCellBase mobileCellBase);
	void updateMobileCellBase(MobileCellBase mobileCellBase);
	MobileCellBase getMobileCellBaseById(long id);
	List<MobileCellBase> getActiveMobileCellBaseListByBlockId(long blockId);
	/**
	 * Paged, with countMobileCellBaseListByBlockIdForRose taking the same id for totals.
	 */
	List<MobileCellBase> getMobileCellBaseListByBlockIdForRose(long blockId,int offset,int limit);	
	int countMobileCellBaseListByBlockIdForRose(long blockId);
}
