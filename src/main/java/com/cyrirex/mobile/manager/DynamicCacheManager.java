/*
 * Serves paged DynamicInfo lists in two modes: for callers with no user id, by start offset, or
 * built from a MobileFocus list. Each mode has its own max-id and total-page query.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.DynamicInfo;
import com.cyrirex.mobile.domain.MobileFocus;

import java.util.List;

public interface DynamicCacheManager {
	public List<DynamicInfo> getDynamicListForNoUserId(int start, int pageSize);

	public List<DynamicInfo> getDynamicListForNewAndFocus(List<MobileFocus> mobileFocusList, int numNewEndLeft,
			int numFocus, int pageSize);

	public List<DynamicInfo> getDynamicListForFocus(List<MobileFocus> mobileFocusList, int numFocusAbandon, int numFocus,
			int pageSize);

	/**
	 * Overloaded with the focus-list form below, as is getTotalPage; pass the same focus list to
	 * both when paging a focus view.
	 */
	public long getMaxDynamicId();

	public int getTotalPage(List<MobileFocus> mobileFocusList, int pageSize);

	public long getMaxDynamicId(List<MobileFocus> mobileFocusList);

	public int getTotalPage(int pageSize);

	public int getNewEnd();
}
