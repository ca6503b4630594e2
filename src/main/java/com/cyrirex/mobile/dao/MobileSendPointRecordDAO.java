package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileSendPointRecord;

/**
 * Records of points claimed by a user. In the condition lookup, userId is a boxed Long and the
 * other keys are Strings, so any of them can be passed as null. The update takes status and
 * consumer as plain ints.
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
     * @param mobile
     * @param channel
     * @param acqCode
     * @return
     */
    MobileSendPointRecord getMobileSendPointRecordByCondition(Long userId, String mobile,
                                                              String channel, String acqCode);

    /**
     * 更新个人积分领取记录
     * @param id
     * @param status
     * @param acqCode
     * @param mobile
     * @param consumer
     */
    void updateMobileSendPointRecord(long id, int status,
                                     String acqCode, String mobile,
                                     int consumer);

    /**
     * 更新个人积分领取记录
     * @param userId
     * @param acqCode
     */
    void updateAcqCodeByUserId(Long userId, String acqCode);
	
}
