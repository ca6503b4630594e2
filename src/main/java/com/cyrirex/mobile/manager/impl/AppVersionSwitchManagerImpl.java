/*
 * Reads and edits per-platform, per-version app switch records through AppVersionSwitchDAO, which
 * must be injected with the setter before any call; paging and the JFQ module check are the only
 * logic on top of the DAO calls.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.dao.AppVersionSwitchDAO;
import com.cyrirex.mobile.domain.jfq.AppVersionSwitch;
import com.cyrirex.mobile.manager.AppVersionSwitchManager;

public class AppVersionSwitchManagerImpl implements AppVersionSwitchManager {
	
	private AppVersionSwitchDAO appVersionSwitchDAO;
	
	public void setAppVersionSwitchDAO(AppVersionSwitchDAO appVersionSwitchDAO){
		this.appVersionSwitchDAO=appVersionSwitchDAO;
	}

	@Override
	public PageBean<AppVersionSwitch> getAllVersionSwitch(int page, int pageSize) {
		int count= appVersionSwitchDAO.countAppVersionSwitch();
		PageBean<AppVersionSwitch> result = new PageBean<AppVersionSwitch>(pageSize,page,count);
		// Pages are 1-based: page 3 with pageSize 20 reads from offset 40, and the count query
		// gives the PageBean its total.
		result.setList(appVersionSwitchDAO.selectAllAppVersionSwitch((page-1)*pageSize, pageSize));
		return result;
	}

	@Override
	public int addNewAppVersionSwitch(AppVersionSwitch appVersionSwitch) {
		return appVersionSwitchDAO.insertAppVersionSwitch(appVersionSwitch);
	}

	@Override
	public void modifyAppVersionSwitch(AppVersionSwitch appVersionSwitch) {
		appVersionSwitchDAO.updateAppVersionSwitch(appVersionSwitch);

	}

	@Override
	public AppVersionSwitch getAppVersionSwitch(int id) {
		return appVersionSwitchDAO.selectAppVersionSwitchById(id);
	}

	@Override
	@CacheData(interval=600)
	public boolean checkJFQModuleEnable(String platform, String version) {
		AppVersionSwitch avs =  appVersionSwitchDAO.selectByPlatformAndVersion(platform, version);
		// A platform and version with no record count as disabled rather than raising an error.
		if (avs==null)
			return false;
		return avs.isJfqSwitchOpen();
	}

}
