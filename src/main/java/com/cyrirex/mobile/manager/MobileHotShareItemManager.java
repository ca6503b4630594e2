/*
 * Declares the contract for hot-share items: single lookups by item id or row id, a paged query
 * paired with a count on the same HotItemShareQuery, and save and update. @Deprecated on the type
 * makes the compiler warn wherever it is used.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileHotShareItem;
import com.cyrirex.mobile.domain.query.HotItemShareQuery;

import java.util.Date;
import java.util.List;

@Deprecated
public interface MobileHotShareItemManager {
	
	MobileHotShareItem getCurrentMobileHotShareItemByItemId(long itemId);
	
	List<MobileHotShareItem> findHotShareItemList(HotItemShareQuery query);
	
	Integer countHotShareItem(HotItemShareQuery query);
	
	MobileHotShareItem getMobileHotShareItemById(long id);
	
	/***
	 * 1.检查必要字段
	 * 2.检查参数中 favoriteTag 的有效性
	 * 3.检查时间冲突
	 * 
	 * @param item
	 */
	void saveMobileHotShareItem(MobileHotShareItem item);
	
	void updateMobileHotShareItem(MobileHotShareItem item);
	
	/***
	 * 获取相同时间冲突的 item
	 * @param itemId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	MobileHotShareItem getTimeConflictItem(long itemId, Date startTime,
			Date endTime);

}
