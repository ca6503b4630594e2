/*
 * Manages mobile top-up campaigns (MobileCharge) and their per-user records: choosing which
 * campaign to show, validating phone numbers, detecting overlapping campaign periods and screening
 * records before use. Most methods pass straight through to MobileChargeDAO or
 * MobileChargeRecordDAO. getMobileChargeForShow adds a per-user rule for bizType 1 that uses the
 * first visit time from UCMobileUserManager. queryRecordByUserIdAndOuterCode rejects a record when
 * its user or phone number already has a record for the same charge.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MobileAttributionDAO;
import com.cyrirex.mobile.dao.MobileChargeDAO;
import com.cyrirex.mobile.dao.MobileChargeRecordDAO;
import com.cyrirex.mobile.domain.charge.MobileAttribution;
import com.cyrirex.mobile.domain.charge.MobileCharge;
import com.cyrirex.mobile.domain.charge.MobileChargeRecord;
import com.cyrirex.mobile.manager.MobileChargeManager;
import com.cyrirex.user.domain.mobile.MobileUser;
import com.cyrirex.user.manager.UCMobileUserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileChargeManagerImpl implements MobileChargeManager{
	
	private static final Log log = LogFactory
					.getLog(MobileChargeManagerImpl.class);

	@Autowired
	private MobileChargeDAO mobileChargeDAO;
	
	@Autowired
	private MobileChargeRecordDAO mobileChargeRecordDAO;
	
	@Autowired
	private UCMobileUserManager uCMobileUserManager;
	
	@Autowired
	private MobileAttributionDAO mobileAttributionDAO; 

	@Override
	public MobileCharge getMobileChargeForShow(int bizType, long userId) {
		// With no current campaign for the bizType, nothing is shown for any user.
		MobileCharge activeMobileCharge = mobileChargeDAO.getCurrentMobileCharge(bizType);
		if(activeMobileCharge == null){
			return null;
		}
		// Only bizType 1 gets per-user filtering; every other type returns the current campaign
		// unchanged.
		if(bizType == 1){
			//判断这个userId是否已经有充值的纪录
			boolean hasRecord = mobileChargeRecordDAO.existWithChargeIdAndUserId(activeMobileCharge.getId(), userId);
			if(hasRecord){
				return null;
			}else{
				MobileUser mobileUser = uCMobileUserManager.getMobileUserByUserIdFromCache(userId);
				if(mobileUser == null){
					return null;
				}
				Date firstVisitTime = mobileUser.getFirstVisitTime();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				try {
					// 只对今天首次访问的用户展示
					if(!firstVisitTime.before(sdf.parse(sdf.format(new Date())))){
						return activeMobileCharge;
					}else{
						return null;
					}
				} catch (ParseException e) {
					MobileChargeManagerImpl.log.error("getMobileChargeForShow SimpleDateFormat  parse error" );
					return activeMobileCharge;
				}
				
			}
		}else{
			return activeMobileCharge;
		}
	}

	@Override
	@CacheData(interval = 3600)
	public MobileCharge getCurrentMobileChargeFromCache(int bizType) {
		return mobileChargeDAO.getCurrentMobileCharge(bizType);
	}

	@Override
	@CacheData(interval = 3600)
	public String getPhoneAttribution(String mobileNumberPre) {
		MobileAttribution mobileAttribution = mobileAttributionDAO.queryMobileAttributionByNumber(mobileNumberPre);
		if(mobileAttribution == null){
			return "未知归属地";
		}
		else{
			// Attribution and operator are joined with no separator.
			return mobileAttribution.getMobileAttribution() + mobileAttribution.getOperator();
		}
	}

	@Override
	public void insertMobileChargeRecord(MobileChargeRecord mobileChargeRecord) {
		mobileChargeRecordDAO.insertMobileChargeRecord(mobileChargeRecord);
	}

	@Override
	public String mobileNumberStatus(String mobileNumber, long chargeId){
		String status = "0";
		// Result codes: "2" means a malformed number, "1" means the number already has a record
		// for chargeId, and "0" means the number is usable.
		if(mobileNumber == null || "".equals(mobileNumber) || (mobileNumber.length() != 11)){
			return "2";
		}else{
			// Accepts 11 digits that start with 1 and have 3, 5, 7 or 8 second. For example,
			// "13800000000" passes and "12800000000" returns "2".
			boolean wellFormed = mobileNumber.matches("^1{1}[3578]{1}[0-9]{9}$");
			if(!wellFormed){
				return "2";
			}else{
				boolean existsMobileNumber = mobileChargeRecordDAO.existWithMobileNumberAndChargeId(mobileNumber, chargeId);
				if(existsMobileNumber){
					return "1";
				}
				return status;
			}
		}
	}
	@Override
	public MobileCharge getMobileChargeById(long id) {
		return mobileChargeDAO.getMobileChargeById(id);
	}

	@Override
	public int updateRewardStatus(MobileChargeRecord record) {
		return mobileChargeRecordDAO.updateRewardStatus(record);
	}

	@Override
	public boolean existWithChargeIdAndUserId(long chargeId, long userId) {
		return mobileChargeRecordDAO.existWithChargeIdAndUserId(chargeId, userId);
	}

	@Override
	public List<MobileChargeRecord> getMobileChargeRewordForBill(int size) {
		return mobileChargeRecordDAO.getMobileChargeRewordForBill(size);
	}

	@Override
	public void updatePayStatus(long id, int payStatus, Date payTime) {
		mobileChargeRecordDAO.updatePayStatus(id, payStatus, payTime);
	}

	@Override
	public List<MobileCharge> queryActiveMobileChargeList(int start, int size) {
		return mobileChargeDAO.queryActiveMobileChargeList(start, size);
	}

	@Override
	public void insertMobileCharge(MobileCharge mobileCharge) {
		mobileChargeDAO.insertMobileCharge(mobileCharge);
	}

	@Override
	public void inactivate(long id) {
		mobileChargeDAO.inactivate(id);
	}

	@Override
	public List<MobileCharge> queryHistoryMobileChargeList(int start, int size) {
		return mobileChargeDAO.queryHistoryMobileChargeList(start, size);
	}

	@Override
	public void updateMobileCharge(MobileCharge mobileCharge) {
		mobileChargeDAO.updateMobileCharge(mobileCharge);
	}

	@Override
	public String checkConflict(MobileCharge mobileCharge) {
		// Returns a message string on failure and null on success. An end time already in the past
		// is rejected before any database query.
		if(mobileCharge.getEndTime().before(new Date())){
			return "不允许将结束时间改到当前时间之前";
		}
		List<MobileCharge> list = mobileChargeDAO.queryActiveMobileChargeListAll(mobileCharge.getBizType());
		Date startTime = mobileCharge.getStartTime();
		Date endTime = mobileCharge.getEndTime();
		// Example: against an existing 10:00–12:00 campaign, 12:00–14:00 passes because the
		// endpoints only touch, while 11:00–13:00 conflicts because its start lies inside.
		for (MobileCharge existing : list) {
			// A conflict means the new start or end lies strictly inside another active charge of
			// the same bizType, or the new period covers it. Touching endpoints pass, and the
			// charge's own id is skipped so an update does not clash with itself. No conflict
			// returns null.
			if((startTime.after(existing.getStartTime()) && startTime.before(existing.getEndTime()))
					|| (endTime.after(existing.getStartTime()) && endTime.before(existing.getEndTime()))
					|| (!startTime.after(existing.getStartTime()) && !endTime.before(existing.getEndTime()))){
				if(existing.getId() != mobileCharge.getId()){
					return "同一时间段内只能有一个充值活动";
				}
			}
		}
		return null;
	}

	@Override
	public int countActiveMobileCharge() {
		return mobileChargeDAO.countActiveMobileCharge();
	}

	@Override
	public int countHistoryMobileCharge() {
		return mobileChargeDAO.countHistoryMobileCharge();
	}
	
	/**
	 * Returns null when the outer code matches no record, or when the user or the record's charge
	 * mobile already has a record for that chargeId; otherwise it returns the found record.
	 */
	public MobileChargeRecord queryRecordByUserIdAndOuterCode(long userId, String outerCode) {
		MobileChargeRecord  mcr = mobileChargeRecordDAO.queryRecordByUserIdAndOuterCode(userId, outerCode);
		if(mcr != null){
			//判断这个userId是否已经有充值的纪录
			boolean existsUserId = mobileChargeRecordDAO.existWithChargeIdAndUserId(mcr.getChargeId(), userId);
			if(existsUserId){
				return null;
			}else{
				//判断这个mobileNumber是否已经有充值纪录
				boolean existsMobileNumber = mobileChargeRecordDAO.existWithMobileNumberAndChargeId(mcr.getChargeMobile(), mcr.getChargeId());
				if(existsMobileNumber){
					return null;
				}else{
					return mcr;
				}
			}
		}else{
			return mcr;
		}
	}

}
