/*
 * Declares a single write that adds a MobileTradeChange record.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileTradeChange;

public interface MobileTradeChangeManager {
	void addMobileTradeChange(MobileTradeChange mobileTradeChange);
}
