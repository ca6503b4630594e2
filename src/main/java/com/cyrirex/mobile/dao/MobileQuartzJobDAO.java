package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.task.MobileQuartzJob;

import java.util.List;

/**
 * Job settings are read and updated by int id. This interface declares no way to add or remove a
 * job.
 */
public interface MobileQuartzJobDAO {

    /**
     * 更新任务
     *
     * @param mobileQuartzJob
     */
    void updateMobileQuartzJobById(MobileQuartzJob mobileQuartzJob);

    /**
     * 根据id获取任务
     *
     * @param id
     * @return
     */
    MobileQuartzJob getMobileQuartzJobById(int id);

    /**
     * 查询所有任务
     *
     * @return
     */
    List<MobileQuartzJob> queryMobileQuartzJobList();

    /**
     * 根据 jobClass jobMethod 返回一个可能的列表
     *
     * @param jobClass
     * @param jobMethod
     * @param jobGroup
     * @return
     */
    List<MobileQuartzJob> getMobileQuartzJobByJobClassAndMethod(String jobClass, String jobMethod, String jobGroup);

}
