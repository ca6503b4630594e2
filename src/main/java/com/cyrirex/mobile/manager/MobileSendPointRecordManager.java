/*
 * Declares saving send-point records and reading one back by id, user id, openId, acqCode or all
 * four at once. It also declares updating a record's status and accounts, or a user's acqCode.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileSendPointRecord;

public interface MobileSendPointRecordManager {
	
	void saveMobileSendPointRecord(MobileSendPointRecord mobileSendPointRecord);
	
	MobileSendPointRecord getMobileSendPointRecordByCondition(Long userId, String openId, String alipayAccount,
			String acqCode);
	
	MobileSendPointRecord getMobileSendPointRecordByOpenId(String openId);
	
	MobileSendPointRecord getMobileSendPointRecordByAcqCode(String acqCode);
	
	MobileSendPointRecord getMobileSendPointRecordByUserId(long userId);
	
	/**
	 * Writes status, openId, alipayAccount and acqChannel together for the record with this id.
	 */
	void updateMobileSendPointRecord(long id, int status, String openId,
			String alipayAccount, int acqChannel);
	
	/**
	 * Keyed by a boxed Long userId, unlike getMobileSendPointRecordByUserId, which takes a
	 * primitive long.
	 */
	void updateAcqCodeByUserId(Long userId, String acqCode);
	
	MobileSendPointRecord getMobileSendPointRecordById(long id);

}
