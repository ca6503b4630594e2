package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePushTask;

import java.util.List;

/**
 * Data access for push tasks, shaped like the special push methods.
 */
public interface MobilePushTaskDAO {

    /**
     * 新增推送任务
     *
     * @param mobilePushTask
     */
    void addMobilePushTask(MobilePushTask mobilePushTask);

    /**
     * 修改推送任务
     *
     * @param mobilePushTask
     */
    void updateMobilePushTask(MobilePushTask mobilePushTask);

    /**
     * 更新发送数量
     *
     * @param taskId
     */
    void updateSendCount(Long taskId, Long sendCount);

    /**
     * Sets send count and status in one call on the task object, unlike updateSendCount, which
     * takes the two values.
     */
    void updateSendCountAndStatus(MobilePushTask mobilePushTask);

    /**
     * 根据id获取
     *
     * @param taskId
     * @return mobilePushTask
     */
    MobilePushTask getMobilePushTaskById(Long taskId);

    /**
     * 查询所有任务
     *
     * @param query
     * @return list
     */
    List<MobilePushTask> getMobilePushTaskForPage(MobilePushTask query);

    /**
     * 查询所有任务
     *
     * @return count
     */
    Integer countMobilePushTask();

    /**
     * 获取所有待发送的推送任务
     *
     * @return
     */
    List<MobilePushTask> getMobilePushTaskListBySendTime();

}
