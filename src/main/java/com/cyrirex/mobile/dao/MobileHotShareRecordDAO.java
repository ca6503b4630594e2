/*
 * Saves hot share records and reads them per user: the last one for an item, all of them, or a
 * boolean for a share today.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileHotShareRecord;

import java.util.List;

public interface MobileHotShareRecordDAO {

    void saveMobileHotShareRecord(MobileHotShareRecord mobileHotShareRecord);

    MobileHotShareRecord getLastRecordByUserIdAndItemId(long userId, long itemId);

    boolean existShareRecordTodayWithUserId(long userId);

    List<MobileHotShareRecord> findMobileHotShareRecordByUserId(long userId);
}
