/*
 * Stores mobile trades, which are found by trade id, parent trade id, user and item. Besides
 * adding, updating and deleting live records, it offers batched reads by creation or update time,
 * status and track-time updates, and insert and existence checks on history records that a
 * createYm string selects.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.fanli.domain.MobileTrade;

import java.util.Date;
import java.util.List;

public interface MobileTradeDAO {

    void addMobileTrade(MobileTrade mobileTrade);

    void updateMobileTradeByTradeId(MobileTrade mobileTrade);

    boolean existMobileTradeByTypeId(long tradeId);

    MobileTrade getMobileTradeByTypeId(long tradeId);

    List<MobileTrade> getMobileTradeByParentTradeId(long parentTradeId);

    List<MobileTrade> getHisTradeByTradeCreateTime(Date startTime, int batchSize);

    void deleteMobileTradeById(long id);

    void insertHisMobileTrade(MobileTrade mobileTrade, String createYm);

    boolean existHisMobileTradeByTradeId(long tradeId, String createYm);

    boolean existHisMobileTradeByParentTradeId(long parentTradeId, String createYm);

    List<MobileTrade> getHisTradeByTradeInfo(Long userId, Long itemId, Date startTime, Date endTime);

    MobileTrade getMobileTrade(long tradeId, long itemId);

    int updateMobileTradeStatusByParent(long parentTradeId, long itemId, String status);

    /**
     * The four getMobileTrade overloads differ only in parameter count and types. Two longs take a
     * trade id and an item id, and a single long takes a user id.
     */
    List<MobileTrade> getMobileTrade(long startId, Date startCreateTime, int size);

    /**
     * Trades after startId updated between the two times with one of the statuses, at most size.
     */
    List<MobileTrade> getMobileTrade(long startId, Date startUpdateTime, Date endUpdateTime, String[] statusArray, int size);

    int updateMobileTradeTrackTime(long userId, Date trackTime);

    List<MobileTrade> getMobileTrade(long userId);

    public List<MobileTrade> getMobileTradeByUserIdAndItemId(long userId, long itemId);
}
