package com.cyrirex.mobile.manager;

import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.domain.jfq.AppVersionSwitch;

public interface AppVersionSwitchManager {
	/**
	 * Paged by page number and page size.
	 */
	public PageBean<AppVersionSwitch> getAllVersionSwitch(int pageNo, int pageSize);

	public int addNewAppVersionSwitch(AppVersionSwitch newAppVersionSwitch);
	
	public void modifyAppVersionSwitch(AppVersionSwitch modifiedAppVersionSwitch);
	
	public AppVersionSwitch getAppVersionSwitch(int id);

	/**
	 * Both the version and the module are passed in as plain strings.
	 */
	public boolean checkJFQModuleEnable(String version, String module);
}
