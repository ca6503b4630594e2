/*
 * Reads and writes the images attached to a reward, each picked out by a reward id and a style
 * number, through the inherited GenericDAO statement helpers. Single-id lookups pass the raw id,
 * while the reward-and-style operations pass a two-key map.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShareRewardImageDAO;
import com.cyrirex.mobile.domain.reward.MobileShareRewardImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 摇一摇 Reward Image 
 * 
 */
public class MobileShareRewardImageDAOImpl extends
	GenericDAO<MobileShareRewardImage> implements MobileShareRewardImageDAO {
	

	@Override
	public List<MobileShareRewardImage> getAllRewardImagesByRewardId(int rewardId){
		// The int rewardId itself is the whole statement parameter, with no wrapping map.
		return this.selectList("getAllRewardImagesByRewardId", rewardId);
	}

	@Override
	public void addMobileShareRewardImage(MobileShareRewardImage mobileShareRewardImage) {
		this.insert("addMobileShareRewardImage", mobileShareRewardImage);
	}

	@Override
	public void updateMobileShareRewardImage(MobileShareRewardImage mobileShareRewardImage) {
		this.update("updateMobileShareRewardImage", mobileShareRewardImage);
	}

	@Override
	public List<MobileShareRewardImage> getRewardImageList() {
		// selectList is called with no parameter at all, so any filtering lives in the statement
		// itself.
		return this.selectList("getRewardImageList");
	}

	@Override
	public MobileShareRewardImage getOneRewardImageByRewardIdAndStyle(
			int rewardId, int style) {
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("rewardId", rewardId);
		map.put("style", style);
		return this.selectOne("getOneRewardImageByRewardIdAndStyle", map);
	}
	
	@Override
	public void deleteRewardImageAndStyle(int rewardId, int style){
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("rewardId", rewardId);
		map.put("style", style);
		// Removal goes through update rather than delete, keyed on the rewardId and style pair.
		this.update("deleteRewardImageAndStyle", map);
	}

}
