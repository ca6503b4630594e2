package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.reward.MobileShareReward;

import java.util.Date;
import java.util.List;

/**
 * Data access for share rewards, keyed by reward id with a user id or a cookie, plus a channel.
 */
public interface MobileShareRewardDAO {

    void addMobileShareReward(MobileShareReward mobileShareReward);

    /**
     * Returns the number of records moved, 0 when the record already has that status.
     */
    int updateMobileShareRewardStatus(long id, int status);

    /**
     * Answers yes or no rather than giving a number.
     */
    boolean countByRewardIdAndUserIdAndChannel(int rewardId, long userId, String channel);

    /**
     * The same check as the one above, keyed by cookie instead of user id.
     */
    boolean countByRewardIdAndCookieAndChannel(int rewardId, String cookie, String channel);

    /**
     * rewardId, userId and status together pick one reward.
     */
    MobileShareReward getByRewardIdForShake(int rewardId, long userId, int status);

    List<MobileShareReward> getShareRewardRecordForPage(long userId, int start, int limit);

    Integer countRewardByUserId(long userId);

    List<MobileShareReward> getShareRewardRecordByRewardIdAndUserId(int rewardId, long userId);

    List<MobileShareReward> getShareRewardRecordByRewardIdAndCookie(int rewardId, String cookie);

    /**
     * startNum and pageSize page through the rewards of one export status.
     */
    List<MobileShareReward> getMobileShareRewardExportList(int startNum, int pageSize, int exportStatus);

    void updateMobileShareRewardExportStatusById(long id, int exportStatus);

    /**
     * id is a boxed Long here, while the other updates take a primitive long.
     */
    void updateMobileShareRewardPayStatusById(Long id, int payStatus,
                                              Date payTime);
}
