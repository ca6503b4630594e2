/*
 * Declares storage operations for AppVersionSwitch records, found by platform and version strings
 * or by int id, listed a page at a time, inserted and updated.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.AppVersionSwitch;

import java.util.List;

public interface AppVersionSwitchDAO {

    /**
     * 根据平台和版本，获取AppVersionSwitch
     * 
     * @param platform
     * @param appVersion
     * @return
     */
    AppVersionSwitch selectByPlatformAndVersion(String platform, String appVersion);

    AppVersionSwitch selectAppVersionSwitchById(int id);

    /**
     * Pages with offset and limit; countAppVersionSwitch gives the total row count for sizing
     * those pages.
     */
    List<AppVersionSwitch> selectAllAppVersionSwitch(int offset, int limit);

    Integer insertAppVersionSwitch(AppVersionSwitch appVersionSwitch);

    void updateAppVersionSwitch(AppVersionSwitch appVersionSwitch);

    public int countAppVersionSwitch(); 
}
