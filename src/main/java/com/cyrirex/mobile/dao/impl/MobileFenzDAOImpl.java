/*
 * Data access for the Fenz feature: users and their invite codes, invites and invite payments,
 * invite rewards, task settings, newer tasks, share results, payments, login traces, click
 * records, banners and rankings. Each method forwards to a named GenericDAO statement with one
 * value, a domain object, or a map whose keys are the names the statement binds. T appears only in
 * the GenericDAO<T> superclass; every method declares its own fixed domain type. Invite codes link
 * the user and invite lookups, since isExistsInviteCode is decided by fetching the user who holds
 * the code.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileFenzDAO;
import com.cyrirex.mobile.domain.jfq.FenzLoginTrace;
import com.cyrirex.mobile.domain.jfq.FenzNewerTask;
import com.cyrirex.mobile.domain.jfq.FenzPay;
import com.cyrirex.mobile.domain.jfq.FenzShareResult;
import com.cyrirex.mobile.domain.jfq.FenzTaskConfig;
import com.cyrirex.mobile.domain.jfq.FenzUserClickRecord;
import com.cyrirex.mobile.domain.jfq.MobileFenzAdsTaskTop;
import com.cyrirex.mobile.domain.jfq.MobileFenzBanner;
import com.cyrirex.mobile.domain.jfq.MobileFenzInvite;
import com.cyrirex.mobile.domain.jfq.MobileFenzInvitePay;
import com.cyrirex.mobile.domain.jfq.MobileFenzInviteReward;
import com.cyrirex.mobile.domain.jfq.MobileFenzUser;
import com.cyrirex.mobile.domain.jfq.MobileFenzUserTop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileFenzDAOImpl<T> extends GenericDAO<T> implements MobileFenzDAO {

	@Override
	public List<MobileFenzBanner> queryFenzBannerList() {
		return selectList("queryFenzBannerList");
	}

	/**
	 * The statement id selectMobileFenzUserByUserId differs from the method name, so look for that
	 * name when tracing the query.
	 */
	@Override
	public MobileFenzUser getFenzUser(long userId) {
		return selectOne("selectMobileFenzUserByUserId", userId);
	}

	/**
	 * The null check throws before insert runs; otherwise the method returns true once insert
	 * returns, so a failure shows up only as an exception and never as false.
	 */
	@Override
	public boolean addFenzUser(MobileFenzUser mobileFenzUser) {
		if (mobileFenzUser == null) {
			throw new MasterDAOException("mobileFenzUser is invalid.");
		}
		insert("addMobileFenzUser", mobileFenzUser);
		return true;
	}

	/**
	 * Like addFenzUser, it returns true whatever update reports, so the result cannot tell whether
	 * any row changed.
	 */
	@Override
	public boolean updateFenzUser(MobileFenzUser mobileFenzUser) {
		if (mobileFenzUser == null) {
			throw new MasterDAOException("mobileFenzUser is invalid.");
		}
		update("updateMobileFenzUser", mobileFenzUser);
		return true;
	}

	/**
	 * The code counts as taken exactly when getFenzUserByInviteCode finds a user holding it; a
	 * null code goes to the same statement unchecked.
	 */
	@Override
	public boolean isExistsInviteCode(String code) {
		if (getFenzUserByInviteCode(code) != null) {
			return true;
		}
		return false;
	}

	@Override
	public MobileFenzUser getFenzUserByInviteCode(String inviteCode) {
		return selectOne("getFenzUserByInviteCode", inviteCode);
	}

	@Override
	public MobileFenzInvite getFenzInviteByUseridAndInviteCode(long userId, String inviteCode) {
		// The keys userId and inviteCode are the names the statement binds for the pair lookup.
		Map<String, Object> map = new HashMap<String, Object>();
    	map.put("userId", userId);
    	map.put("inviteCode", inviteCode);
    	return selectOne("getFenzInviteByUseridAndInviteCode", map);
	}

	@Override
	public boolean addFenzInvite(MobileFenzInvite mobileFenzInvite) {
		if (mobileFenzInvite == null) {
			throw new MasterDAOException("mobileFenzInvite is invalid.");
		}
		insert("addMobileFenzInvite", mobileFenzInvite);
		return true;
	}

	@Override
	public boolean addFenzInvitePay(MobileFenzInvitePay mobileFenzInvitePay) {
		if (mobileFenzInvitePay == null) {
			throw new MasterDAOException("mobileFenzInvitePay is invalid.");
		}
		insert("addMobileFenzInvitePay", mobileFenzInvitePay);
		return true;
	}

	@Override
	public List<MobileFenzAdsTaskTop> queryFzAdsTaskCounts() {
		return selectList("queryFzAdsTaskCounts");
	}

	@Override
	public List<MobileFenzUserTop> queryFenzUserTop() {
		return selectList("queryFenzUserTop");
	}

	/**
	 * Turns a 1-based page number into a row offset: pageNo 3 with pageSize 20 gives start 40 and
	 * size 20, and pageNo 1 gives start 0. A pageNo of 0 or less yields a negative start, and the
	 * int product can overflow for very large pages.
	 */
	@Override
	public List<MobileFenzInviteReward> queryFenzInviteReward(long userId, int pageNo, int pageSize) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("start", (pageNo - 1) * pageSize);
    	map.put("size", pageSize);
		return selectList("queryFenzInviteReward", map);
	}

	@Override
	public List<FenzTaskConfig> queryAllFenzTaskConfig() {
		return selectList("queryAllFenzTaskConfig");
	}

	@Override
	public FenzNewerTask queryFenzNewerTaskByUserId(long userId) {
		return selectOne("queryFenzNewerTaskByUserId", userId);
	}

	@Override
	public void addFenzShareResult(FenzShareResult fenzShareResult) {
		insert("addFenzShareResult", fenzShareResult);
	}

	@Override
	public void updateFenzShareResult(FenzShareResult fenzShareResult) {
		update("updateFenzShareResult", fenzShareResult);
	}

	/**
	 * The whole FenzShareResult is the parameter, and the answer comes from a count statement
	 * rather than a loaded row.
	 */
	@Override
	public boolean existsByShareIdAndChannel(FenzShareResult fenzShareResult) {
		return exists("countFenzShareResultByShareIdAndChannel", fenzShareResult);
	}

	@Override
	public Integer countAllFenzUser() {
		return count("countAllFenzUser");
	}

	/**
	 * Goes through count like countAllFenzUser, so the statement's single numeric result is
	 * returned as the Integer.
	 */
	@Override
	public Integer countAllJfqTotalPoint() {
		return count("countAllJfqTotalPoint");
	}

	@Override
	public void updateShareFenzNum(long userId) {
		// The lone userId is wrapped in a map under the key userId instead of being passed bare as
		// the other single-id methods do.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		update("updateShareFenzNum", map);
	}

	@Override
	public void addFenzNewerTask(FenzNewerTask fenzNewerTask) {
		insert("addFenzNewerTask", fenzNewerTask);
	}

	@Override
	public FenzPay queryFenzPayByUserIdAndType(long userId, int type) {
		// The keys userId and type select the payment record for that user and type.
		Map<String, Object> map = new HashMap<String, Object>();
    	map.put("userId", userId);
    	map.put("type", type);
    	return selectOne("queryFenzPayByUserIdAndType", map);
	}

	@Override
	public void addFenzLoginTrace(FenzLoginTrace fenzLoginTrace) {
		insert("addFenzLoginTrace", fenzLoginTrace);
		
	}

	/**
	 * Each call hands the record to the insert statement as is; no existence check is made first.
	 */
	@Override
	public void addFenzUserClickRecord(FenzUserClickRecord fenzUserClickRecord) {
		insert("addFenzUserClickRecord", fenzUserClickRecord);
	}
	
	
}
