/*
 * Declares storage for hot share items: save and update, lookup by id, a list of current items,
 * and query-driven lists with a matching int count.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileHotShareItem;
import com.cyrirex.mobile.domain.query.HotItemShareQuery;

import java.util.Date;
import java.util.List;

public interface MobileHotShareItemDAO {

    List<MobileHotShareItem> getAllCurrentHotShareItemList();

    List<MobileHotShareItem> findHotShareItemList(HotItemShareQuery hotItemShareQuery);

    int countHotShareItem(HotItemShareQuery hotItemShareQuery);

    MobileHotShareItem getMobileHotShareItemById(long id);

    void saveMobileHotShareItem(MobileHotShareItem mobileHotShareItem);

    void updateMobileHotShareItem(MobileHotShareItem mobileHotShareItem);

    /**
     * Takes an item id plus a start and end Date and returns a single item rather than a list.
     */
    MobileHotShareItem getTimeConflictItem(long itemId,
                                           Date startTime,
                                           Date endTime);

}
