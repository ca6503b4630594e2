/*
 * Declares adding and updating a user's level record and reading it by user id.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileUserLevel;

public interface MobileUserLevelManager {
	
	void addMobileUserLevel(MobileUserLevel userLevel);
	
	void updateMobileUserLevel(MobileUserLevel userLevel);
	
	MobileUserLevel getMobileUserLevelByUserId(long userId);
}
