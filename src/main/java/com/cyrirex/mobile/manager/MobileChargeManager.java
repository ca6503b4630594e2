/*
 * Covers mobile charge offers and the records of users taking them. It shows an offer by biz type,
 * checks number attribution and status, inserts records and updates their reward and pay status.
 * Offers are administered through paged active and history lists with counts, plus insert, update,
 * inactivate and a conflict check that returns a String.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.charge.MobileCharge;
import com.cyrirex.mobile.domain.charge.MobileChargeRecord;

import java.util.Date;
import java.util.List;

public interface MobileChargeManager {
    /**
     * Per-user view. getCurrentMobileChargeFromCache takes only a bizType and no user.
     */
    public MobileCharge getMobileChargeForShow(int bizType,long userId);
    
    public MobileCharge getCurrentMobileChargeFromCache(int bizType) ;
        
    public String getPhoneAttribution(String mobileNumberPre);

	public void insertMobileChargeRecord(MobileChargeRecord mobileChargeRecord);
	
	public String mobileNumberStatus(String mobileNumber, long chargeId);

	/**
	 * Like updateRewardStatus, declared without public; interface methods are public anyway, so
	 * nothing differs.
	 */
	MobileCharge getMobileChargeById(long id);

	int updateRewardStatus(MobileChargeRecord record);

	public boolean existWithChargeIdAndUserId(long chargeId, long userId);
	
	public List<MobileChargeRecord> getMobileChargeRewordForBill(int size);
	/**
	 * The final parameters only stop an implementation from reassigning them and have no effect on
	 * callers.
	 */
	public void updatePayStatus(final long id, final int payStatus, final Date payTime);

	/**
	 * Active and history lists are paged by start row and size, and each has its own count
	 * method.
	 */
	public List<MobileCharge> queryActiveMobileChargeList(int start, int size);

	public void insertMobileCharge(MobileCharge mobileCharge);

	public void inactivate(long id);

	public List<MobileCharge> queryHistoryMobileChargeList(int start, int size);

	public void updateMobileCharge(MobileCharge mobileCharge);

	public String checkConflict(MobileCharge mobileCharge);

	public int countActiveMobileCharge();

	public int countHistoryMobileCharge();

	public MobileChargeRecord queryRecordByUserIdAndOuterCode(long userId, String outerCode);

}
