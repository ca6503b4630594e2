package com.cyrirex.mobile.dao;

import com.cyrirex.fanli.domain.MobileTrade;

import java.util.Date;
import java.util.List;

/**
 * Unlike the other DAOs in this package, the trade type comes from the fanli domain package.
 */
public interface MobileTradeDAO {

    void addMobileTrade(MobileTrade mobileTrade);

    void updateMobileTradeByTradeId(MobileTrade mobileTrade);

    /**
     * Despite the ByTypeId name, this and the next method take a trade id.
     */
    boolean existMobileTradeByTypeId(long tradeId);

    MobileTrade getMobileTradeByTypeId(long tradeId);

    List<MobileTrade> getMobileTradeByParentTradeId(long parentTradeId);

    /**
     * Reads history candidates in batches of batchSize, starting from startTime.
     */
    List<MobileTrade> getHisTradeByTradeCreateTime(Date startTime, int batchSize);

    /**
     * Deletes by row id, not by trade id.
     */
    void deleteMobileTradeById(long id);

    /**
     * Each history call takes a createYm string. Pass the same value to an insert and to the
     * checks meant to find that row.
     */
    void insertHisMobileTrade(MobileTrade anHisMobileTrade, String createYm);

    boolean existHisMobileTradeByTradeId(long tradeId, String createYm);

    boolean existHisMobileTradeByParentTradeId(long parentTradeId, String createYm);

    /**
     * Takes boxed Long ids, unlike the other lookups here.
     */
    List<MobileTrade> getHisTradeByTradeInfo(Long userId, Long itemId, Date startTime, Date endTime);

    MobileTrade getMobileTrade(long userId, long tradeId);

    int updateMobileTradeStatusByParent(long parentTradeId, long userId, String status);

    List<MobileTrade> getMobileTrade(long userId, Date startTime, int limit);

    /**
     * scanLimit bounds this overload, while the overload above takes a plain limit.
     */
    List<MobileTrade> getMobileTrade(long userId, Date startTime, Date endTime, String[] statuses, int scanLimit);

    int updateMobileTradeTrackTime(long tradeId, Date trackTime);

    List<MobileTrade> getMobileTrade(long userId);

    public List<MobileTrade> getMobileTradeByUserIdAndItemId(long userId, long itemId);
}
