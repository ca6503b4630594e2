/*
 * Marks, in an item list, the index where each new start day begins, and counts items between two
 * dates through tfbItemManager. getNewestItemIdOfEveryDay loads a page of items and hands them to
 * getNewestItemIdOfEveryDayByCache.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.item.domain.ItemTF8;
import com.cyrirex.item.query.MmsItemQueryParam;
import com.cyrirex.manager.TfbItemManager;
import com.cyrirex.mobile.manager.SuperRebateManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class SuperRebateManagerImpl implements SuperRebateManager{


	@Autowired
	private TfbItemManager tfbItemManager;

	@Override
	public Map<Long, Integer> getNewestItemIdOfEveryDayByCache(
			List<ItemTF8> items) {
		Map<Long, Integer> itemsMap = new HashMap<Long, Integer>();
		if(items != null)
		{
			// Key 0 holds the list size; every other key is an item id mapped to its list index. A
			// null list returns an empty map.
			itemsMap.put(0L, items.size());
			String compareDate = null;
			String startDateString = null; 
			ItemTF8 itemTF8 = null;
			for(int i=0;i<items.size();i++)
			{
				itemTF8 = items.get(i);
				startDateString = Tf8DateUtils.getFormatForDay(itemTF8.getStart());
				// Only a change from the last recorded day counts. Items with start days A, A, B,
				// A record indexes 0, 2 and 3, and items with an empty day string are skipped.
				if(!Tf8StringUtils.isEmpty(startDateString) && !startDateString.equals(compareDate))
				{
					itemsMap.put(itemTF8.getTbItemId(), i);
					compareDate = startDateString;
				}
			}
		}
		return itemsMap;
	}


	@Override
	public Map<Long, Integer> getNewestItemIdOfEveryDay(
			MmsItemQueryParam queryParam) {
        List<ItemTF8> items = tfbItemManager.getMmsItemsByMmsCategoryQueryParamWithPager(queryParam);
		return getNewestItemIdOfEveryDayByCache(items);
	}
	@CacheData(interval=1800)
	@Override
	public int getSuperRebateItemNumBetweenTimes(Date startDate,Date endDate) {
		return tfbItemManager.getItemNumBetweenTimes(4,startDate,endDate);
	}
}
