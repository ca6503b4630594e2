/*
 * Adds MobileExchangeActivity rows and reads one by id, either any or only an active one.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileExchangeActivity;

public interface MobileExchangeActivityDAO {
	void addMobileExchangeActivity(MobileExchangeActivity mobileExchangeActivity);	
	MobileExchangeActivity getMobileExchangeActivitybyId(long id);
	MobileExchangeActivity getActiveMobileExchangeActivitybyId(long id);
}
