/*
 * Declares storage for MobileCharge offers: insert, update, inactivate by id, the current one per
 * charge type, and active or history pages with counts.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.charge.MobileCharge;

import java.util.List;

public interface MobileChargeDAO {
	void insertMobileCharge(MobileCharge mobileCharge);
	MobileCharge getCurrentMobileCharge(int mobileChargeType);
	MobileCharge getMobileChargeById(long id);
	List<MobileCharge> queryActiveMobileChargeList(int offset,int limit);
	List<MobileCharge> queryHistoryMobileChargeList(int offset,int limit);
	int countActiveMobileCharge();
	int countHistoryMobileCharge();
	void inactivate(long id);
	void updateMobileCharge(MobileCharge mobileCharge);
	/**
	 * Unpaged, unlike queryActiveMobileChargeList, and filtered by charge type.
	 */
	List<MobileCharge> queryActiveMobileChargeListAll(int mobileChargeType);
}
