/*
 * Declares saving of hot-share records and reads by user: the latest record for a user and item,
 * all records for a user, and a yes/no check for a record today. The type is deprecated, like the
 * hot-share item manager.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileHotShareRecord;

import java.util.List;

@Deprecated
public interface MobileHotShareRecordManager {
	
	/**
	 * 手机查询逻辑依赖 mobile_hot_share_record 表中 upper_cookie 记录,故在保存时需要写入
	 * @param record
	 */
	void saveMobileHotShareRecord(MobileHotShareRecord record);
	
	MobileHotShareRecord getLastRecordByUserIdAndItemId(long userId, long itemId);
	
	boolean existShareRecordTodayWithUserId(long userId);
	
	List<MobileHotShareRecord> findMobileHotShareRecordByUserId(long userId);

}
