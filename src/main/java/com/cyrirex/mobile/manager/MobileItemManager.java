package com.cyrirex.mobile.manager;

import com.cyrirex.domain.Item;
import com.cyrirex.mobile.domain.MobileItem;

public interface MobileItemManager {
	
	void addMobileItem(MobileItem item);
	
	/**
	 * Matches the row by the item id inside item, not by a separate key.
	 */
	void updateMobileItemByItemId(MobileItem item);
	
	MobileItem queryMobileItemByItemId(long itemId);

	@Deprecated
	Item queryItemForMobileWithoutClickUrl(long itemId) throws MobileManagerException;
	
	/**
	 * Same lookup as the variant without a click URL, plus an outerCode argument.
	 */
	@Deprecated
	Item queryItemForMobileWithClickUrl(long itemId, String outerCode)
			throws MobileManagerException;
	
}
