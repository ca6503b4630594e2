/*
 * Manages share-reward campaigns. It reads the online reward config and sets its banner from an
 * image whose style matches, and it records share results, stamping each with the reward type and
 * number taken from the config. It also checks whether a user or cookie has already shared, and
 * decides shake eligibility by moving a record from status 2 to status 3. The remaining methods
 * hand paging, counting, export and pay updates, and config admin straight to the DAOs.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.dao.MasterDAO;
import com.cyrirex.mobile.dao.MobileShareRewardConfigDAO;
import com.cyrirex.mobile.dao.MobileShareRewardDAO;
import com.cyrirex.mobile.dao.MobileShareRewardImageDAO;
import com.cyrirex.mobile.domain.reward.MobileShareReward;
import com.cyrirex.mobile.domain.reward.MobileShareRewardConfig;
import com.cyrirex.mobile.domain.reward.MobileShareRewardImage;
import com.cyrirex.mobile.manager.MobileRewardManager;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileRewardManagerImpl implements MobileRewardManager{

	@Autowired 
	private MobileShareRewardDAO mobileShareRewardDAO;
	@Autowired
	private MobileShareRewardConfigDAO mobileShareRewardConfigDAO;
	@Autowired
    private MobileShareRewardImageDAO mobileShareRewardImageDAO;
	@Autowired
	private MasterDAO masterDAO;

	/**
	 * Loads the online config, then every image for that config's id. It overwrites the banner URL
	 * for each image whose style equals the argument, so the last match wins: with image styles 1,
	 * 2, 1 and style 1, the banner becomes the third image's URL. If nothing matches, the banner
	 * keeps whatever the config already held.
	 */
	@CacheData
	@Override
	public MobileShareRewardConfig getShareReward(int style) {
		MobileShareRewardConfig reward = mobileShareRewardConfigDAO.getOnlineMobileShareRewardConfig();
		List<MobileShareRewardImage> list =  mobileShareRewardImageDAO.getAllRewardImagesByRewardId(reward.getId());
		// A null or empty image list skips the loop, and the config is returned as loaded.
		if(CollectionUtils.isNotEmpty(list)) {
		    for (MobileShareRewardImage image : list) {
		        if(style == image.getStyle()) {
		            reward.setBannerUrl(image.getImageUrl());
		        }
            }
		}
		return reward;
	}

	/**
	 * Returns silently, with no insert, when the record is null, its reward or user id is null, or
	 * its cookie is blank. Otherwise it loads the config through a different DAO method than
	 * getMobileShareRewardConfigById. Reward type and number are copied from that config,
	 * overriding any values the caller set, before the insert.
	 */
	@Override
	public void addShareResultToDB(MobileShareReward shareReward) {
	    if (shareReward == null
	        || shareReward.getRewardId() == null
	        || shareReward.getUserId() == null
	        || Tf8StringUtils.isBlank(shareReward.getCookie())) {
           return;
        }
		
	    MobileShareRewardConfig config = mobileShareRewardConfigDAO.getMobileShareRewardConfigByIdFromDB(shareReward.getRewardId());
	    shareReward.setRewardType(config.getRewardType());
	    shareReward.setRewardNumber(config.getRewardNumber());
		mobileShareRewardDAO.addMobileShareReward(shareReward);
	}

    @Override
    public boolean hasSharedByRewardIdAndUserId(int rewardId, long userId, String channel) {
        return mobileShareRewardDAO.countByRewardIdAndUserIdAndChannel(rewardId, userId, channel);
    }

    @Override
    public boolean hasSharedByRewardIdAndCookie(int rewardId, String cookie, String channel) {
        return this.mobileShareRewardDAO.countByRewardIdAndCookieAndChannel(rewardId, cookie, channel);
    }
	
    /**
     * Same lookup as the DAO, but annotated with an explicit interval of 600, while getShareReward
     * uses the annotation's default.
     */
    @Override
    @CacheData(interval=600)
	public MobileShareRewardConfig getMobileShareRewardConfigById(int rewardId) {
		return mobileShareRewardConfigDAO.getMobileShareRewardConfigById(rewardId);
	}
	
	/**
	 * Returns false when no config is online, its device type is null, or its reward type is not
	 * "shake". Only then does it look for this user's status-2 record. With needUpdateStatus false
	 * this is a read-only check. With true, the result depends on the status update changing at
	 * least one row.
	 */
	public boolean canShakedForMobileShareReward(long userId, boolean needUpdateStatus) {
		MobileShareRewardConfig reward = mobileShareRewardConfigDAO.getOnlineMobileShareRewardConfig();
		if (reward == null || reward.getDeviceType() == null) {
			return false;
		}
		
		if(!"shake".equals(reward.getRewardType())){
			return false;
		}
		
		// look up a record in status 2 and move it to status 3 when requested
		MobileShareReward shareReward = mobileShareRewardDAO.getByRewardIdForShake(reward.getId(), userId, 2);
		if(shareReward != null) {
		    if(needUpdateStatus) {
		        // Only the call that moves the record gets true, so concurrent calls shake once.
		        return mobileShareRewardDAO.updateMobileShareRewardStatus(shareReward.getId(), 3) > 0;
		    }
		    return true;
		}
		// No status-2 record also covers one that an earlier updating call already moved to status
		// 3.
		return false;
	}
	
	/**
	 * A non-positive user id yields null rather than an empty list, so callers must handle null.
	 * The paging arguments reach the DAO unchanged.
	 */
	@Override
	public List<MobileShareReward> getShareRewardRecordForPage(long userId, int startNum, int pageSize) {
		if(userId <= 0) {
			return null;
		}
		return mobileShareRewardDAO.getShareRewardRecordForPage(userId, startNum, pageSize);
	}

	@Override
	public Integer countRewardByUserId(long userId) {
		// Answers 0 for a non-positive user id without querying.
		if (userId <= 0) {
			return 0;
		}
		return mobileShareRewardDAO.countRewardByUserId(userId);
	}
	
	@Override
	public List<MobileShareReward> getShareRewardRecordByRewardIdAndUserId(int rewardId, long userId) {
		return mobileShareRewardDAO.getShareRewardRecordByRewardIdAndUserId(rewardId, userId);
	}

	@Override
	public List<MobileShareReward> getShareRewardRecordByRewardIdAndCookie(int rewardId, String cookie) {
		return mobileShareRewardDAO.getShareRewardRecordByRewardIdAndCookie(rewardId, cookie);
	}

	@Override
	public List<MobileShareReward> getMobileShareRewardExportList(int startNum, int pageSize, int exportStatus) {
		return mobileShareRewardDAO.getMobileShareRewardExportList(startNum, pageSize, exportStatus);
	}

	@Override
	public void updateMobileShareRewardExportStatusById(long id, int exportStatus) {
		// Non-positive ids are ignored silently.
		if (id <= 0) {
			return;
		}
		mobileShareRewardDAO.updateMobileShareRewardExportStatusById(id, exportStatus);
	}

	/**
	 * Unlike the export-status update, this has no id check, so a null or non-positive id goes to
	 * the DAO as given.
	 */
	@Override
	public void updateMobileShareRewardPayStatusById(Long id, int payStatus, Date payTime) {
		mobileShareRewardDAO.updateMobileShareRewardPayStatusById(id, payStatus, payTime);
		
	}

	@Override
	public void addMobileShareRewardConfig(MobileShareRewardConfig config) {
		mobileShareRewardConfigDAO.addMobileShareRewardConfig(config);
	}

	@Override
	public void updateMobileShareRewardConfig(MobileShareRewardConfig config) {
		mobileShareRewardConfigDAO.updateMobileShareRewardConfig(config);
	}

	/**
	 * Pairs with countMobileShareRewardConfig to build a paged config list and its total.
	 */
	@Override
	public List<MobileShareRewardConfig> getMobileShareRewardConfigForPage(int startNum, int pageSize) {
		return mobileShareRewardConfigDAO.getMobileShareRewardConfigForPage(startNum, pageSize);
	}

	@Override
	public Integer countMobileShareRewardConfig() {
		return mobileShareRewardConfigDAO.countMobileShareRewardConfig();
	}

}
