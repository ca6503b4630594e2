package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileSendPointRecord;

/**
 * Records of points claimed by a user. In the condition lookup, userId is a boxed Long and the
 * other keys are Strings, so any of them can be passed as null. The update takes status and
 * acqChannel as plain ints.
 */
public interface MobileSendPointRecordDAO {
    /**
     * 保存个人积分领取记录
     * @param mobileSendPointRecord
     */
    void saveMobileSendPointRecord(MobileSendPointRecord mobileSendPointRecord);

    /**
     * 获取个人积分领取记录
     * @param id
     * @return
     */
    MobileSendPointRecord getMobileSendPointRecordById(long id);

    /**
     * 获取个人积分领取记录
     * @param userId
     * @param openId
     * @param alipayAccount
     * @param acqCode
     * @return
     */
    MobileSendPointRecord getMobileSendPointRecordByCondition(Long userId, String openId,
                                                              String alipayAccount, String acqCode);

    /**
     * 更新个人积分领取记录
     * @param id
     * @param status
     * @param openId
     * @param alipayAccount
     * @param acqChannel
     */
    void updateMobileSendPointRecord(long id, int status,
                                     String openId, String alipayAccount,
                                     int acqChannel);

    /**
     * 更新个人积分领取记录
     * @param userId
     * @param acqCode
     */
    void updateAcqCodeByUserId(Long userId, String acqCode);
	
}
