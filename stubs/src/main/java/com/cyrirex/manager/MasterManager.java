package com.cyrirex.manager;

import java.math.BigDecimal;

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

	/** The number in value rounded half up to scale decimals, e.g. ("12.345", 2) gives "12.35". */
	public String decimal(String value, int scale) {
		return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
