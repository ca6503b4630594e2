/*
 * Saves, updates and looks up point-sending records by handing each call to
 * MobileSendPointRecordDAO, adding no logic of its own. The three single-key lookups reuse
 * getMobileSendPointRecordByCondition, passing one criterion and null for the other three.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileSendPointRecordDAO;
import com.cyrirex.mobile.domain.MobileSendPointRecord;
import com.cyrirex.mobile.manager.MobileSendPointRecordManager;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileSendPointRecordManagerImpl implements MobileSendPointRecordManager{

	@Autowired
    private MobileSendPointRecordDAO mobileSendPointRecordDAO;
	
	@Override
    public void saveMobileSendPointRecord(MobileSendPointRecord mobileSendPointRecord) {
	    mobileSendPointRecordDAO.saveMobileSendPointRecord(mobileSendPointRecord);
    }

	@Override
    public MobileSendPointRecord getMobileSendPointRecordByCondition(Long userId,
            String openId, String alipayAccount, String acqCode) {
	    return mobileSendPointRecordDAO.getMobileSendPointRecordByCondition(userId, openId, alipayAccount, acqCode);
    }

	/**
	 * Looks up by openId alone; the DAO query decides how the null criteria are treated.
	 */
	public MobileSendPointRecord getMobileSendPointRecordByOpenId(String openId) {
	    return getMobileSendPointRecordByCondition(null, openId, null, null);
    }

	public MobileSendPointRecord getMobileSendPointRecordByAcqCode(String acqCode) {
	    return getMobileSendPointRecordByCondition(null, null, null, acqCode);
    }
	
	/**
	 * The primitive userId is boxed to Long here, so this lookup never passes a null user id.
	 */
	public MobileSendPointRecord getMobileSendPointRecordByUserId(long userId) {
	    return getMobileSendPointRecordByCondition(userId, null, null, null);
    }

	@Override
    public void updateMobileSendPointRecord(long id, int status, String openId,
            String alipayAccount, int acqChannel) {
		mobileSendPointRecordDAO.updateMobileSendPointRecord(id, status, openId, alipayAccount, acqChannel);
    }

	@Override
    public void updateAcqCodeByUserId(Long userId, String acqCode) {
		mobileSendPointRecordDAO.updateAcqCodeByUserId(userId, acqCode);
    }

	@Override
    public MobileSendPointRecord getMobileSendPointRecordById(long id) {
	    return mobileSendPointRecordDAO.getMobileSendPointRecordById(id);
    }

	
}
