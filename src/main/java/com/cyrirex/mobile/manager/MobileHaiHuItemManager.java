package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileHaiHuItem;
import com.cyrirex.mobile.model.MobileOnlineHaiHuItem;

import java.util.List;

public interface MobileHaiHuItemManager {

	void addMobileHaiHuItem(MobileHaiHuItem item);
	
	void updateMobileHaiHuItem(MobileHaiHuItem item);
	
	/**
	 * Takes no limit argument; getMobileOnlineHaiHuItemByLimit applies a limit.
	 */
	List<MobileHaiHuItem> getOnlineMobileHaiHuItemList();
	
	/**
	 * 
	 * @param limit negative limit means limitation-free 
	 * @return
	 */
	MobileOnlineHaiHuItem getMobileOnlineHaiHuItemByLimit(int limit);

}
