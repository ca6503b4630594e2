package com.cyrirex.manager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.PageBean;
import com.cyrirex.domain.pinpait.PinpaitItem;

/**
 * Stand-in for the platform's brand-sale item manager over its table pinpait_item.
 */
public class PinpaitManager extends GenericDAO<PinpaitItem> {

	/** The online items of a brand sale, one page of them (pageNo from 1). */
	public PageBean<PinpaitItem> getOnlineActivePinPaitItemList(long pinpaitId, int pageNo, int pageSize) {
		PageBean<PinpaitItem> page = new PageBean<PinpaitItem>(pageSize, pageNo, count("countOnlineItem", pinpaitId));
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("pinpaitId", pinpaitId);
		param.put("startNum", page.getStartNum());
		param.put("pageSize", pageSize);
		page.setList(this.<PinpaitItem> selectList("getOnlineItemList", param));
		return page;
	}

	/** The item of the brand sale from mall type with that item id there; null when none. */
	public PinpaitItem getB2CPingpaitItemByPinpaitId(long pinpaitId, String type, long sourceId) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("pinpaitId", pinpaitId);
		param.put("type", type);
		param.put("sourceId", sourceId);
		return selectOne("getItemBySource", param);
	}

	/** Ids of the brand sales all of whose items are presale. */
	public Set<Long> getPinpaitIdWithPinpaitItemsAllPresale() {
		return new HashSet<Long>(this.<Long> selectList("getAllPresalePinpaitIds"));
	}
}
