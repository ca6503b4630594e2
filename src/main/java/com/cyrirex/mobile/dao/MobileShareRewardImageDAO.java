package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.reward.MobileShareRewardImage;

import java.util.List;

/**
 * Reward images are keyed by the pair of reward id and style id.
 */
public interface MobileShareRewardImageDAO {

    /**
     * 根据活动Id获取所有配图
     *
     * @param rewardId
     * @return list
     */
    List<MobileShareRewardImage> getAllRewardImagesByRewardId(int rewardId);

    /**
     * Add and update take the whole image. The single lookup and the delete use the rewardId and
     * styleId pair.
     */
    void addMobileShareRewardImage(MobileShareRewardImage mobileShareRewardImage);

    void updateMobileShareRewardImage(MobileShareRewardImage mobileShareRewardImage);


    /**
     * 获取活动对应的配图
     *
     * @return list
     */
    List<MobileShareRewardImage> getRewardImageList();

    /**
     * 根据活动ID和样式ID获取活动图片
     *
     * @param rewardId
     * @param styleId
     * @return rewardImage
     */
    MobileShareRewardImage getOneRewardImageByRewardIdAndStyle(int rewardId, int styleId);

    /**
     * 根据活动ID和样式ID删除活动图片
     *
     * @param rewardId
     * @param styleId
     */
    void deleteRewardImageAndStyle(int rewardId, int styleId);

}
