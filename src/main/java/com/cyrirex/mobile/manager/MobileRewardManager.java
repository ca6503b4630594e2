package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.reward.MobileShareReward;
import com.cyrirex.mobile.domain.reward.MobileShareRewardConfig;

import java.util.Date;
import java.util.List;

/**
 * Shares are checked by user id or by cookie, each with a rewardId and delCode.
 */
public interface MobileRewardManager {

	MobileShareRewardConfig getShareReward(int adId);

	void addShareResultToDB(MobileShareReward shareReward);

	boolean hasSharedByRewardIdAndUserId(int rewardId, long userId,
			String delCode);

	/**
	 * Cookie-based counterpart of the user-id check above, using the same rewardId and delCode.
	 */
	boolean hasSharedByRewardIdAndCookie(int rewardId, String userCookie,
			String delCode);

	MobileShareRewardConfig getMobileShareRewardConfigById(int rewardId);

	/**
	 * Takes a check flag alongside the user id.
	 */
	boolean canShakedForMobileShareReward(long userId, boolean check);

	List<MobileShareReward> getShareRewardRecordByRewardIdAndUserId(
			int rewardId, long userId);

	List<MobileShareReward> getShareRewardRecordByRewardIdAndCookie(
			int rewardId, String userCookie);

	List<MobileShareReward> getShareRewardRecordForPage(long userId, int start,
			int limit);

	Integer countRewardByUserId(long userId);

	/**
	 * exportStatus filters the rows; start and limit page them.
	 */
	List<MobileShareReward> getMobileShareRewardExportList(int start, int limit,
			int exportStatus);

	void updateMobileShareRewardExportStatusById(long id, int exportStatus);

	/**
	 * id is a boxed Long here, while the export status update takes a primitive long.
	 */
	void updateMobileShareRewardPayStatusById(Long id, int payStatus, Date payTime);

	void addMobileShareRewardConfig(MobileShareRewardConfig config);

	void updateMobileShareRewardConfig(MobileShareRewardConfig config);

	/**
	 * Paged by offset and limit; countMobileShareRewardConfig gives the total.
	 */
	List<MobileShareRewardConfig> getMobileShareRewardConfigForPage(int offset,
			int limit);

	Integer countMobileShareRewardConfig();

}
