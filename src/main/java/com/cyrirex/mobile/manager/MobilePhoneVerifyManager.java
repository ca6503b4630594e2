/*
 * Declares reading the active verification record for a phone number, plus adding and updating
 * such records.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobilePhoneVerify;

public interface MobilePhoneVerifyManager {

	MobilePhoneVerify getActivePhoneVerify(String phone);
	
	void addPhoneVerify(MobilePhoneVerify phoneVerify);
	
	void updatePhoneVerify(MobilePhoneVerify phoneVerify);

}
