package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePushImportTask;

import java.util.List;

/**
 * Data access for push import tasks. The whole-task update and the status update are separate
 * methods.
 */
public interface MobilePushImportTaskDAO {

    /**
     * 新增导入任务
     *
     * @param mobilePushImportTask
     * @return id
     */
    long addMobilePushImportTask(MobilePushImportTask mobilePushImportTask);

    /**
     * 修改导入任务
     *
     * @param mobilePushImportTask
     */
    void updateMobilePushImportTask(MobilePushImportTask mobilePushImportTask);

    /**
     * 更新导入进度
     *
     * @param mobilePushImportTask
     */
    void updateImportTaskStatus(MobilePushImportTask mobilePushImportTask);

    /**
     * 获取导入任务
     *
     * @param importId Id
     * @return mobilePushImportTask
     */
    MobilePushImportTask getMobilePushImportTaskById(Long importId);

    /**
     * 查询所有导入任务
     *
     * @param query
     * @return list
     */
    List<MobilePushImportTask> getMobilePushImportTaskForPage(MobilePushImportTask query);

    /**
     * 查询所有导入任务
     *
     * @return count
     */
    Integer countMobilePushImportTask();

    /**
     * Takes no arguments, so the choice of tasks to send is made entirely in the query behind it.
     */
    List<MobilePushImportTask> getTaskListForSend();

}
