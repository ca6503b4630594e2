/*
 * Adds exchange activities and fetches one by long id, either in any state or only when active.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileExchangeActivity;

public interface MobileExchangeActivityManager {
	public void addMobileExchangeActivity(MobileExchangeActivity activity);

	public MobileExchangeActivity getMobileExchangeActivitybyId(long id);

	public MobileExchangeActivity getActiveMobileExchangeActivitybyId(long id);
}
