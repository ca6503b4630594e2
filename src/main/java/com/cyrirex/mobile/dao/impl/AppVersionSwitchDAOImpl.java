/*
 * Maps app version switch records to named mapped statements through GenericDAO. It looks a record
 * up by platform plus version or by id, lists records a page at a time, counts them, and inserts
 * and updates them. Each method only packs its arguments into a parameter map or passes the entity
 * straight through, so any filtering and paging happen in the statements.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.AppVersionSwitchDAO;
import com.cyrirex.mobile.domain.jfq.AppVersionSwitch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppVersionSwitchDAOImpl extends GenericDAO<AppVersionSwitch> implements AppVersionSwitchDAO {

	/**
	 * Both keys go into the map even when null, so the statement decides how a null platform or
	 * version matches.
	 */
	public AppVersionSwitch selectByPlatformAndVersion(String platform,String version){
		Map<String, String> params = new HashMap<>(4);
		params.put("platform",platform);
		params.put("version",version);
		return selectOne("selectByPlatformAndVersion",params);
	}

	/**
	 * start and size go to the statement as offset and page length, e.g. start 20 and size 10 for
	 * the third page of ten.
	 */
	public List<AppVersionSwitch> selectAllAppVersionSwitch(int start,int size){
		Map<String, Object> params = new HashMap<>(4);
		params.put("start", start);
		params.put("size", size);
		return selectList("selectAllAppVersionSwitch", params);
	}

	/**
	 * The cast assumes insert hands back an Integer for this statement.
	 */
	public Integer insertAppVersionSwitch(AppVersionSwitch appVersionSwitch){
		return (Integer)insert("insertAppVersionSwitch",appVersionSwitch);
	}

	public void updateAppVersionSwitch(AppVersionSwitch appVersionSwitch){
		update("updateAppVersionSwitch",appVersionSwitch);
	}

	public int countAppVersionSwitch(){
		return count("countAppVersionSwitch");
	}

	public AppVersionSwitch selectAppVersionSwitchById(int id) {
		Map<String, Object> params = new HashMap<>(4);
		params.put("id", id);
		return selectOne("selectAppVersionSwitchById", params);
	}

}
