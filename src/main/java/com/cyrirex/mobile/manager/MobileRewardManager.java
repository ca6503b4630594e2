package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.reward.MobileShareReward;
import com.cyrirex.mobile.domain.reward.MobileShareRewardConfig;

import java.util.Date;
import java.util.List;

/**
 * Shares are checked by user id or by cookie, each with a rewardId and channel.
 */
public interface MobileRewardManager {

	MobileShareRewardConfig getShareReward(int style);

	void addShareResultToDB(MobileShareReward shareReward);

	boolean hasSharedByRewardIdAndUserId(int rewardId, long userId,
			String channel);

	/**
	 * Cookie-based counterpart of the user-id check above, using the same rewardId and channel.
	 */
	boolean hasSharedByRewardIdAndCookie(int rewardId, String cookie,
			String channel);

	MobileShareRewardConfig getMobileShareRewardConfigById(int rewardId);

	/**
	 * Takes a needUpdateStatus flag alongside the user id.
	 */
	boolean canShakedForMobileShareReward(long userId, boolean needUpdateStatus);

	List<MobileShareReward> getShareRewardRecordByRewardIdAndUserId(
			int rewardId, long userId);

	List<MobileShareReward> getShareRewardRecordByRewardIdAndCookie(
			int rewardId, String cookie);

	List<MobileShareReward> getShareRewardRecordForPage(long userId, int startNum,
			int pageSize);

	Integer countRewardByUserId(long userId);

	/**
	 * exportStatus filters the rows; startNum and pageSize page them.
	 */
	List<MobileShareReward> getMobileShareRewardExportList(int startNum, int pageSize,
			int exportStatus);

	void updateMobileShareRewardExportStatusById(long id, int exportStatus);

	/**
	 * id is a boxed Long here, while the export status update takes a primitive long.
	 */
	void updateMobileShareRewardPayStatusById(Long id, int payStatus, Date payTime);

	void addMobileShareRewardConfig(MobileShareRewardConfig config);

	void updateMobileShareRewardConfig(MobileShareRewardConfig config);

	/**
	 * Paged by startNum and pageSize; countMobileShareRewardConfig gives the total.
	 */
	List<MobileShareRewardConfig> getMobileShareRewardConfigForPage(int startNum,
			int pageSize);

	Integer countMobileShareRewardConfig();

}
