package com.cyrirex.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.cyrirex.common.pinpaitnew.PinpaitNewStatus;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.pinpait.PinpaitItemSupport;
import com.cyrirex.domain.pinpait.PinpaitNew;
import com.cyrirex.domain.pinpait.PinpaitNewQueryParam;

/**
 * Stand-in for the platform's brand-sale manager over its tables pinpait_new and pinpait_item.
 */
public class PinpaitNewManager extends GenericDAO<PinpaitNew> {

	/** Online: state ONLINE and now between start and end; hideFullCut leaves out full-cut sales. */
	private List<PinpaitNew> query(String when, int showType, Long cateId, boolean hideFullCut) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("status", PinpaitNewStatus.ONLINE.getStatus());
		param.put(when, Boolean.TRUE);
		param.put("showType", showType);
		param.put("cateId", cateId);
		if (hideFullCut) {
			param.put("hideFullCut", Boolean.TRUE);
		}
		return selectList("queryPinpaitNewList", param);
	}

	public List<PinpaitNew> queryOnline4pptList(int showType, boolean hideFullCut) {
		return query("online", showType, null, hideFullCut);
	}

	/** Online sales that end today; cateId 0 for every category. */
	public List<PinpaitNew> queryTodayOffline4pptList(int showType, long cateId, boolean hideFullCut) {
		return query("lastDay", showType, cateId == 0 ? null : cateId, hideFullCut);
	}

	public List<PinpaitNew> queryOnlinePinpaitListOrdered(int showType, long cateId, boolean hideFullCut) {
		return query("online", showType, cateId, hideFullCut);
	}

	public List<PinpaitNew> queryHaventStartOnlinePinpaitNewList(PinpaitNewQueryParam param) {
		return query("notStarted", param.getShowType(), null, param.isHideFullCut());
	}

	public PinpaitItemSupport getPinpaitItemSupport(long pinpaitId) {
		PinpaitItemSupport support = new PinpaitItemSupport();
		support.setItemCount(count("countOnlineItem", pinpaitId));
		return support;
	}

	public PinpaitNew getPinpaitNew(long id) {
		return selectOne("getPinpaitNew", id);
	}
}
