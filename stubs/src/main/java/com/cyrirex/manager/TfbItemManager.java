package com.cyrirex.manager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.item.domain.ItemTF8;
import com.cyrirex.item.query.MmsItemQueryParam;

/**
 * Stand-in for the platform's rebate-listed item manager over its table mms_items.
 */
public class TfbItemManager extends GenericDAO<ItemTF8> {

	/** The category's items in the start-time span, days in order and the newest of each day first, one page. */
	public List<ItemTF8> getMmsItemsByMmsCategoryQueryParamWithPager(MmsItemQueryParam param) {
		return selectList("getMmsItems", param);
	}

	/** Items of the category that start from startTime (inclusive) to endTime. */
	public int getItemNumBetweenTimes(int categoryId, Date startTime, Date endTime) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("categoryId", categoryId);
		param.put("startTime", startTime);
		param.put("endTime", endTime);
		return count("countMmsItems", param);
	}
}
