package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileSendPointRecord;

public interface MobileSendPointRecordManager {
	
	void saveMobileSendPointRecord(MobileSendPointRecord record);
	
	/**
	 * userId is a boxed Long here, unlike the long in getMobileSendPointRecordByUserId.
	 */
	MobileSendPointRecord getMobileSendPointRecordByCondition(Long userId, String openId, String unionId,
			String acquisitionCode);
	
	MobileSendPointRecord getMobileSendPointRecordByOpenId(String openId);
	
	MobileSendPointRecord getMobileSendPointRecordByAcqCode(String acqCode);
	
	MobileSendPointRecord getMobileSendPointRecordByUserId(long userId);
	
	/**
	 * Writes status, openId, unionId and point together for the record with this id.
	 */
	void updateMobileSendPointRecord(long id, int status, String openId,
			String unionId, int point);
	
	/**
	 * Updates by user id, with userId as a boxed Long.
	 */
	void updateAcqCodeByUserId(Long userId, String acquisitionCode);
	
	MobileSendPointRecord getMobileSendPointRecordById(long id);

}
