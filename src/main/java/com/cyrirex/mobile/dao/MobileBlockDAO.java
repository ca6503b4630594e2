/*
 * Declares storage for MobileBlock rows: adding with a long result, updating whole rows or just
 * the status by id, lookup by id, online lists by position, and active and expired lists for Rose.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.homePage.MobileBlock;

import java.util.List;

public interface MobileBlockDAO {
	long addMobileBlock(MobileBlock mobileBlock);
	void updateMobileBlock(MobileBlock mobileBlock);
	MobileBlock getMobileBlockById(long id);
	/**
	 * Three online list variants, all keyed by a position string.
	 */
	List<MobileBlock> getOnlineMobileBlockList(String position);
	List<MobileBlock> getOnlineCommonMobileBlockList(String position);
	List<MobileBlock> getOnlineExternalMobileBlockList(String position);
	/**
	 * Paged by offset and limit and filtered by status; countActiveMobileBlockListForRose takes
	 * the same status for the total.
	 */
	List<MobileBlock> getActiveMobileBlockListForRose(int offset, int limit, int status);
	int countActiveMobileBlockListForRose(int status);
	void updateStatusById(long id,int status);
	List<MobileBlock> getExpireMobileBlockListForRose(int offset, int limit);
	int countExpireMobileBlockListForRose();
	List<MobileBlock> getAllActiveMobileBlockListForRose(int onlineType);
	List<MobileBlock> getAllExpireMobileBlockListForRose();
}
