package com.cyrirex.mobile.manager;

import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.domain.jfq.AppVersionSwitch;

public interface AppVersionSwitchManager {
	/**
	 * Paged by page number and page size.
	 */
	public PageBean<AppVersionSwitch> getAllVersionSwitch(int page, int pageSize);

	public int addNewAppVersionSwitch(AppVersionSwitch appVersionSwitch);
	
	public void modifyAppVersionSwitch(AppVersionSwitch appVersionSwitch);
	
	public AppVersionSwitch getAppVersionSwitch(int id);

	/**
	 * Both the platform and the version are passed in as plain strings.
	 */
	public boolean checkJFQModuleEnable(String platform, String version);
}
