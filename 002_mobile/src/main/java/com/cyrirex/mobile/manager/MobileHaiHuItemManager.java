package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileHaiHuItem;
import com.cyrirex.mobile.model.MobileOnlineHaiHuItem;

import java.util.List;

public interface MobileHaiHuItemManager {

	void addMobileHaiHuItem(MobileHaiHuItem item);
	
	void updateMobileHaiHuItem(MobileHaiHuItem item);
	
	/**
	 * Takes no position argument; getMobileOnlineHaiHuItemByLimit applies a position limit.
	 */
	List<MobileHaiHuItem> getOnlineMobileHaiHuItemList();
	
	/**
	 * 
	 * @param positionId negative positionId means limitation-free 
	 * @return
	 */
	MobileOnlineHaiHuItem getMobileOnlineHaiHuItemByLimit(int positionId);

}
