package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.constant.SeckillItemType;
import com.cyrirex.mobile.domain.query.SecItemQuery;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;

import java.util.Date;
import java.util.List;

/**
 * Data access for seckill items, keyed by item id, kill time, position and type.
 */
public interface MobileSeckillItemDAO {

    /**
     * Returns a boxed Integer, so callers must guard against null before unboxing.
     */
    Integer getMaxPositionFromMobileSeckillItem();

    Integer countMobileSeckillItemListForRose(SecItemQuery secItemQuery);

    List<MobileSeckillItem> getMobileSeckillItemListForRose(SecItemQuery secItemQuery);

    MobileSeckillItem getMobileSeckillItemById(long id);

    void addMobileSeckillItem(MobileSeckillItem mobileSeckillItem);

    void updateMobileSeckillItem(MobileSeckillItem mobileSeckillItem);

    void updateMobileSeckillItemStatus(long id, int status);

    List<MobileSeckillItem> getMobileSeckillItemListByDate(Date date);

    /**
     * The same date query as getMobileSeckillItemListByDate, named for reading from the master.
     */
    List<MobileSeckillItem> getMobileSeckillItemListByDateForMaster(Date date);
    
    /**
     * Item id, kill time and type together pick one item.
     */
    MobileSeckillItem getMobileSeckillItemByItemIdAndKillTime(long itemId, Date killTime, int type);

    /**
     * killTime is a String and type an int here, while getActiveItemListByDateAndType takes a
     * Date and a SeckillItemType.
     */
    boolean existByTypeAndItemIdAndTime(long itemId, String killTime,
                                        int type);

    List<MobileSeckillItem> getActiveItemListByDateAndType(Date killTime, SeckillItemType itemType);

	/**
	 * Like the lookup by item id and kill time, but without a type.
	 */
	MobileSeckillItem getCodeItemByItemIdAndKillTime(long itemId, Date killTime);

}
