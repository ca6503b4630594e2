/*
 * Manages hot-share items through MobileHotShareItemDAO. Looking up the current item for an item
 * id goes through a cached map of every current item, built from one DAO query. The list, count,
 * save, update and time-conflict calls go straight to the DAO.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MobileHotShareItemDAO;
import com.cyrirex.mobile.domain.MobileHotShareItem;
import com.cyrirex.mobile.domain.query.HotItemShareQuery;
import com.cyrirex.mobile.manager.MobileHotShareItemManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileHotShareItemManagerImpl implements MobileHotShareItemManager {

	@Autowired
	private MobileHotShareItemDAO mobileHotShareItemDAO;

	public MobileHotShareItem getCurrentMobileHotShareItemByItemId(long itemId) {
		// Call through the proxy so the cached variant is used
		MobileHotShareItemManagerImpl manager = (MobileHotShareItemManagerImpl) AopContext.currentProxy();
		Map<Long, MobileHotShareItem> map = manager.getAllCurrentHotShareItemMapFromCache();
		// Returns null for an item id that has no current hot-share item.
		return map.get(itemId);
	}

	@CacheData(interval = 5 * 60)
	public Map<Long, MobileHotShareItem> getAllCurrentHotShareItemMapFromCache() {
		Map<Long, MobileHotShareItem> map = new HashMap<Long, MobileHotShareItem>();
		List<MobileHotShareItem> list = mobileHotShareItemDAO.getAllCurrentHotShareItemList();
		if (!CollectionUtils.isEmpty(list)) {
			for (MobileHotShareItem item : list) {
				map.put(item.getItemId(), item);
			}
			return map;
		} else {
			return map;
		}
	}

	public List<MobileHotShareItem> findHotShareItemList(HotItemShareQuery query) {
		return mobileHotShareItemDAO.findHotShareItemList(query);
	}

	public Integer countHotShareItem(HotItemShareQuery query) {
		return mobileHotShareItemDAO.countHotShareItem(query);
	}

	public MobileHotShareItem getMobileHotShareItemById(long id) {
		return mobileHotShareItemDAO.getMobileHotShareItemById(id);
	}

	public void saveMobileHotShareItem(MobileHotShareItem item) {
		mobileHotShareItemDAO.saveMobileHotShareItem(item);
	}

	public void updateMobileHotShareItem(MobileHotShareItem item) {
		mobileHotShareItemDAO.updateMobileHotShareItem(item);
	}

	public MobileHotShareItem getTimeConflictItem(long itemId, Date startTime, Date endTime) {
		return mobileHotShareItemDAO.getTimeConflictItem(itemId, startTime, endTime);
	}
}
