/*
 * Declares storage for MobileChargeRecord rows: insert, existence checks per charge id with user
 * or mobile number, reward and pay status updates, batch reads for billing, and lookup by user and
 * outer code.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.charge.MobileChargeRecord;

import java.util.Date;
import java.util.List;

public interface MobileChargeRecordDAO {
	
	void insertMobileChargeRecord(MobileChargeRecord mobileChargeRecord);
	boolean existWithChargeIdAndUserId(long usualChargeId,long userId);
	boolean existWithMobileNumberAndChargeId(String mobileNumber,long usualChargeId);
	int updateRewardStatus(MobileChargeRecord record);
	List<MobileChargeRecord> getMobileChargeRewordForBill(int size);
	int updatePayStatus(long id,int payStatus,Date payTime);
	MobileChargeRecord queryRecordByUserIdAndOuterCode(long userId, String outerCode);
}
