package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePushInfo;

import java.util.List;

/**
 * Data access for push entries, added one at a time or in batches, and read by task.
 */
public interface MobilePushInfoDAO {

    /**
     * 新增推送
     *
     * @param mobilePushInfo
     */
    void addMobilePushInfo(MobilePushInfo mobilePushInfo);

    /**
     * 批量增加推送
     * @param list
     */
    void addMobilePushInfoBatch(List<MobilePushInfo> list);
    /**
     * 更新状态
     *
     * @param id
     * @param status
     */
    void updateMobilePushInfoStatus(long id, int status);

    /**
     * 根据id获取
     *
     * @param id
     * @return mobilePushInfo
     */
    MobilePushInfo getMobilePushInfoById(Long id);

    /**
     * 查询所有
     * @param query
     * @return list
     */
    List<MobilePushInfo> getMobilePushInfoForPage(MobilePushInfo query);

    /**
     * 查询所有
     *
     * @return count
     */
    Integer countMobilePushInfo();

    /**
     * 删除
     *
     * @param id
     */
    void deleteMobilePushInfoById(long id);

    /**
     * Both of these lists take no arguments, so their selection is made entirely in the queries
     * behind them.
     */
    List<MobilePushInfo> getInitSendPushInfoList();

    List<MobilePushInfo> getReadySendPushInfoList();

    /**
     * 获取要删除的任务
     *
     * @return list
     */
    List<MobilePushInfo> getPushInfoListForDelete();

    /**
     * taskId is a boxed Long.
     */
    List<MobilePushInfo> getPushInfoListByTaskId(Long taskId);
    
    /**
     * Keyed the same way as getPushInfoListByTaskId, for the exclude case.
     */
    List<MobilePushInfo> getPushInfoListByTaskIdForExclude(Long taskId);

    /**
     * Checks one token against several task ids at once and answers yes or no.
     */
    boolean existByTaskIdAndToken(Long[] taskIds, String token);

}
