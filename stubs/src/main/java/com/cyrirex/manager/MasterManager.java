package com.cyrirex.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.master.MobileConfig;

/**
 * Stand-in for the platform's site config service: reads config rows from its own table.
 */
public class MasterManager extends GenericDAO<MobileConfig> {

	/** The config of that name; null when there is none. */
	public MobileConfig getMobileConfigByName(String name) {
		return selectOne("getMobileConfigByName", name);
	}
}
