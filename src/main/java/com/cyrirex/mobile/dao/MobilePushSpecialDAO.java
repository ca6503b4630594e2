package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePushSpecial;

import java.util.List;

/**
 * Data access for special pushes. These can also be updated and read by groupId.
 */
public interface MobilePushSpecialDAO {

    /**
     * 新增专属推送
     *
     * @param mobilePushSpecial
     */
    void addMobilePushSpecial(MobilePushSpecial mobilePushSpecial);

    /**
     * 更新任务
     *
     * @param mobilePushSpecial
     */
    void updateMobilePushSpecial(MobilePushSpecial mobilePushSpecial);

    /**
     * 更新发送数量
     *
     * @param specialId
     */
    void updateSendCount(Long specialId, Long sendCount);

    /**
     * 更新发送数量和发送状态
     * @param mobilePushSpecial
     */
    void updateSendCountAndStatus(MobilePushSpecial mobilePushSpecial);
    /**
     * 根据id获取
     *
     * @param specialId
     * @return mobilePushSpecial
     */
    MobilePushSpecial getMobilePushSpecialById(Long specialId);

    /**
     * 查询所有任务
     *
     * @param query
     * @return list
     */
    List<MobilePushSpecial> getMobilePushSpecialForPage(MobilePushSpecial query);

    /**
     * 查询所有任务
     *
     * @return count
     */
    Integer countMobilePushSpecial();

    /**
     * 获取所有待发送的专属推送
     *
     * @return
     */
    List<MobilePushSpecial> getMobilePushSpecialListBySendTime();

    /**
     * Changes the status of the special pushes in one group in a single call. Both arguments are
     * integer types, so mixing up their order can still compile.
     */
    void updateStatusByGroupId(int status, long groupId);

    /**
     * Reads the special pushes of a single group.
     */
    List<MobilePushSpecial> getMobilePushSpecialListByGroupId(long groupId);

}
