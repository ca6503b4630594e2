/*
 * Saves, looks up and updates point-sending records through named mapped statements. Lookups pass
 * an id or a map of four optional criteria. Updates either build a model holding only the fields
 * they change or a map of user id and acquisition code.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileSendPointRecordDAO;
import com.cyrirex.mobile.domain.MobileSendPointRecord;

import java.util.HashMap;
import java.util.Map;

public class MobileSendPointRecordDAOImpl extends GenericDAO<MobileSendPointRecord> implements MobileSendPointRecordDAO {

    @Override
    public void saveMobileSendPointRecord(MobileSendPointRecord record) {
        super.insert("saveMobileSendPointRecord", record);
    }

    @Override
    public MobileSendPointRecord getMobileSendPointRecordByCondition(Long userId, String openId, String alipayAccount, String acqCode) {
        // Capacity 8 with the default load factor 0.75 gives a threshold of 6, so the four keys
        // fit without a resize. Null arguments are still put, so the statement sees null values
        // under each key.
        Map<String, Object> map = new HashMap<String, Object>(8);
        map.put("userId", userId);
        map.put("openId", openId);
        map.put("alipayAccount", alipayAccount);
        map.put("acqCode", acqCode);
        return super.selectOne("getMobileSendPointRecordByCondition", map);
    }

    @Override
    public void updateMobileSendPointRecord(long id, int status, String openId, String alipayAccount, int acqChannel) {
        // Only id, status, openId, alipayAccount and acqChannel are set, so these are the only
        // values the statement can read from this model.
        MobileSendPointRecord record = new MobileSendPointRecord();
        record.setId(id);
        record.setStatus(status);
        record.setOpenId(openId);
        record.setAlipayAccount(alipayAccount);
        record.setAcqChannel(acqChannel);
        super.update("updateMobileSendPointRecord", record);
    }

    @Override
    public void updateAcqCodeByUserId(Long userId, String acqCode) {
        // Capacity 4 with load factor 0.75 gives a threshold of 3, which covers the two keys
        // userId and acqCode.
        Map<String, Object> map = new HashMap<String, Object>(4);
        map.put("userId", userId);
        map.put("acqCode", acqCode);
        super.update("updateAcqCodeByUserId", map);
    }

    @Override
    public MobileSendPointRecord getMobileSendPointRecordById(long id) {
        return super.selectOne("getMobileSendPointRecordById", id);
    }
}
