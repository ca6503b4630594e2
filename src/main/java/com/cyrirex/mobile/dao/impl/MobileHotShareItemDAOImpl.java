/*
 * Persists and queries MobileHotShareItem rows through named statements via the inherited
 * GenericDAO helpers. The list and the count for a HotItemShareQuery both flatten the query into a
 * map with ObjectConvertUtils.convertBeanToMap, so they see the same keys, and getTimeConflictItem
 * builds its own three-key map.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileHotShareItemDAO;
import com.cyrirex.mobile.domain.MobileHotShareItem;
import com.cyrirex.mobile.domain.query.HotItemShareQuery;
import com.cyrirex.utils.ObjectConvertUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileHotShareItemDAOImpl extends GenericDAO<MobileHotShareItem> implements MobileHotShareItemDAO {

    @Override
    public List<MobileHotShareItem> getAllCurrentHotShareItemList() {
        return selectList("getAllCurrentHotShareItemList");
    }

    @Override
    public List<MobileHotShareItem> findHotShareItemList(HotItemShareQuery query) {
        return selectList("findHotShareItemList", ObjectConvertUtils.convertBeanToMap(query));
    }

    @Override
    public int countHotShareItem(HotItemShareQuery query) {
        return count("countHotShareItem", ObjectConvertUtils.convertBeanToMap(query));
    }

    @Override
    public MobileHotShareItem getMobileHotShareItemById(long id) {
        return selectOne("getMobileHotShareItemById", id);
    }

    @Override
    public void saveMobileHotShareItem(MobileHotShareItem mobileHotShareItem) {
        insert("saveMobileHotShareItem", mobileHotShareItem);
    }

    @Override
    public void updateMobileHotShareItem(MobileHotShareItem mobileHotShareItem) {
        update("updateMobileHotShareItem", mobileHotShareItem);
    }

    @Override
    public MobileHotShareItem getTimeConflictItem(long itemId, Date startTime, Date endTime) {
        // Holds itemId, startTime and endTime; initial capacity 3 with load factor 1 fits all
        // three entries without a resize. The result comes from selectOne, so the statement is
        // expected to yield a single conflicting item.
        Map<String, Object> map = new HashMap<String, Object>(3, 1);
        map.put("itemId", itemId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        return selectOne("getTimeConflictItem", map);
    }
}
