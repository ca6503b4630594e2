/*
 * Stores and reads hot-share records through the inherited GenericDAO helpers, and each method
 * names one mapped statement. Lookups by user alone pass the user id directly. The user-and-item
 * lookup wraps both ids in a map, so that statement must read the keys userId and itemId.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileHotShareRecordDAO;
import com.cyrirex.mobile.domain.MobileHotShareRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for share records, keyed by user and item.
 */
public class MobileHotShareRecordDAOImpl extends GenericDAO<MobileHotShareRecord> implements MobileHotShareRecordDAO {
    @Override
    public void saveMobileHotShareRecord(MobileHotShareRecord mobileHotShareRecord) {
        insert("saveMobileHotShareRecord", mobileHotShareRecord);
    }

    @Override
    public MobileHotShareRecord getLastRecordByUserIdAndItemId(long userId, long itemId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        map.put("itemId", itemId);
        // Nothing here sorts or filters, so which record counts as the last one is decided
        // entirely by the statement.
        return selectOne("getLastRecordByUserIdAndItemId", map);
    }

    /**
     * What counts as "today" is decided by the statement, not by this code.
     */
    @Override
    public boolean existShareRecordTodayWithUserId(long userId) {
        return exists("existShareRecordTodayWithUserId", userId);
    }

    @Override
    public List<MobileHotShareRecord> findMobileHotShareRecordByUserId(long userId) {
        // The list comes back as the statement builds it, with no filtering here.
        return selectList("findMobileHotShareRecordByUserId", userId);
    }
}
