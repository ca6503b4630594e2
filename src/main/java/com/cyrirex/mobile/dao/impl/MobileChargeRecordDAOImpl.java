/*
 * Stores, updates and looks up mobile top-up records through the inherited GenericDAO helpers,
 * each call naming a statement id equal to the method name. The insert and the reward-status
 * update pass the record object itself, and the list query passes a bare int. The other calls
 * build a map of their arguments. The two existence checks test whether a record is already there
 * for a charge id, paired either with a user or with a phone number.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileChargeRecordDAO;
import com.cyrirex.mobile.domain.charge.MobileChargeRecord;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：手机充值记录DAO实现类
 *
 */
public class MobileChargeRecordDAOImpl extends GenericDAO<MobileChargeRecord> implements MobileChargeRecordDAO {

    @Override
    public void insertMobileChargeRecord(MobileChargeRecord mobileChargeRecord) {
        super.insert("insertMobileChargeRecord", mobileChargeRecord);
    }

    @Override
    public boolean existWithChargeIdAndUserId(long chargeId, long userId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("chargeId", chargeId);
        map.put("userId", userId);
        return super.exists("existWithChargeIdAndUserId", map);
    }

    @Override
    public boolean existWithMobileNumberAndChargeId(String mobileNumber, long chargeId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobileNumber", mobileNumber);
        map.put("chargeId", chargeId);
        return super.exists("existWithMobileNumberAndChargeId", map);
    }

    /**
     * The whole record is the parameter, so the statement reads whatever fields it needs from it;
     * the int returned is whatever the update helper reports.
     */
    @Override
    public int updateRewardStatus(MobileChargeRecord record) {
        return super.update("updateRewardStatus", record);
    }

    /**
     * size is passed as the bare parameter, not wrapped in a map, so the statement reads it as a
     * single value.
     */
    @Override
    public List<MobileChargeRecord> getMobileChargeRewordForBill(int size) {
        return super.selectList("getMobileChargeRewordForBill", size);
    }

    @Override
    public int updatePayStatus(long id, int payStatus, Date payTime) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("payStatus", payStatus);
        map.put("payTime", payTime);
        return super.update("updatePayStatus", map);
    }

    @Override
    public MobileChargeRecord queryRecordByUserIdAndOuterCode(long userId, String outerCode) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        map.put("outerCode", outerCode);
        return super.selectOne("queryRecordByUserIdAndOuterCode", map);
    }
}
