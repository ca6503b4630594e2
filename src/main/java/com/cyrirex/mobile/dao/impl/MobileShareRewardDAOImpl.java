/*
 * Records and looks up per-user share rewards held in MobileShareReward rows, by handing a
 * statement name and a parameter object to the inherited GenericDAO helpers. Each query or update
 * packs its arguments into a fresh HashMap whose keys are the parameter names given to the named
 * statement. Two claim checks answer whether a reward was already taken on a channel, one keyed by
 * user and one by cookie. Paged reads take startNum and pageSize as given, and separate setters
 * change a record's status, export status and pay status.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShareRewardDAO;
import com.cyrirex.mobile.domain.reward.MobileShareReward;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机客户端分享者reward
 *
 */
public class MobileShareRewardDAOImpl extends
		GenericDAO<MobileShareReward> implements MobileShareRewardDAO {

	/**
	 * The whole object is the statement parameter; nothing is validated or defaulted before the
	 * insert.
	 */
	@Override
	public void addMobileShareReward(MobileShareReward mobileShareReward) {
		insert("addMobileShareReward", mobileShareReward);
	}

	/**
	 * 根据rewardId，userId及channel查询是否被领过hongbao
	 * @return
	 */
	@Override
	public boolean countByRewardIdAndUserIdAndChannel(int rewardId, long userId, String channel) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("rewardId", rewardId);
		map.put("userId", userId);
		map.put("channel", channel);
		// Despite the count prefix in its name, the method returns the boolean from exists, so
		// callers learn whether a matching claim is present, not how many there are.
		return exists("countByRewardIdAndUserIdAndChannel", map);
	}

	/**
	 * 根据rewardId，cookie及channel查询是否领过红包
	 */
	@Override
	public boolean countByRewardIdAndCookieAndChannel(int rewardId, String cookie, String channel) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("rewardId", rewardId);
		map.put("cookie", cookie);
		map.put("channel", channel);
		// Mirrors the user-based check but matches on cookie, so a visitor without a user id can
		// still be checked against the same reward and channel.
		return exists("countByRewardIdAndCookieAndChannel", map);
	}

	@Override
	public int updateMobileShareRewardStatus(long id, int status) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("status", status);
		// Returns the int that update yields, unlike the export and pay status setters below,
		// which discard it.
		return update("updateMobileShareRewardStatus", map);
		
	}

	@Override
	public MobileShareReward getByRewardIdForShake(int rewardId, long userId,
			int status) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("rewardId", rewardId);
		map.put("userId", userId);
		map.put("status", status);
		// The lookup combines rewardId, userId and status, and selectOne hands back a single
		// record for that combination.
		return this.selectOne("getByRewardIdForShake", map);
	}

	/**
	 * 分页获取摇一摇红包信息
	 * @param userId
	 * @param startNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public List<MobileShareReward> getShareRewardRecordForPage(long userId,
			int startNum, int pageSize) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("startNum", startNum);
		map.put("pageSize", pageSize);
		// startNum and pageSize are passed through unchanged, so any page-to-offset arithmetic has
		// to happen in the caller.
		return selectList("getShareRewardRecordForPage", map);
	}

	/**
	 * 根据userid获取抢取数
	 * @param userId
	 * @return
	 */
	@Override
	public Integer countRewardByUserId(long userId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		return count("countRewardByUserId", map);
	}



	@Override
	public List<MobileShareReward> getShareRewardRecordByRewardIdAndUserId(
			int rewardId, long userId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("rewardId", rewardId);
		map.put("userId", userId);
		return selectList("getShareRewardRecordByRewardIdAndUserId", map);
	}

	@Override
	public List<MobileShareReward> getShareRewardRecordByRewardIdAndCookie(
			int rewardId, String cookie) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("rewardId", rewardId);
		map.put("cookie", cookie);
		return selectList("getShareRewardRecordByRewardIdAndCookie", map);
	}
	
	/**
	 * Uses the same startNum and pageSize paging as getShareRewardRecordForPage, with an
	 * exportStatus filter in place of userId.
	 */
	@Override
	public List<MobileShareReward> getMobileShareRewardExportList(
			int startNum, int pageSize, int exportStatus) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("exportStatus", exportStatus);
		map.put("startNum", startNum);
		map.put("pageSize", pageSize);
		return this.selectList("getMobileShareRewardExportList", map);
	}

	@Override
	public void updateMobileShareRewardExportStatusById(long id, int exportStatus) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("exportStatus", exportStatus);
		// The result of update is dropped, so a caller cannot tell whether any row matched the id.
		update("updateMobileShareRewardExportStatusById", map);
	}

	@Override
	public void updateMobileShareRewardPayStatusById(Long id, int payStatus, Date payTime) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("payStatus", payStatus);
		map.put("payTime", payTime);
		// payTime may be null, in which case the map holds null under that key and passes it on as
		// is.
		update("updateMobileShareRewardPayStatusById", map);
	}
}
