/*
 * Declares data access for the Fenz feature area: banners, users keyed by user id or invite code,
 * invites and invite payments, ranking lists, paged invite rewards, task configs, newer tasks,
 * share results, payments, login traces and click records. Writes return either a boolean or
 * nothing, single-row lookups return the domain object, and the two totals come back as boxed
 * Integer.
 */
package com.cyrirex.mobile.dao;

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

import java.util.List;

public interface MobileFenzDAO {

	/**
	 * 查询所有banner
	 *
	 * @return
	 */
	List<MobileFenzBanner> queryFenzBannerList();

	/**
	 * 判断是否存在inviteCode
	 *
	 * @param inviteCode
	 * @return
	 */
	boolean isExistsInviteCode(String inviteCode);

	/**
	 * Looks a user up by numeric id; getFenzUserByInviteCode below gives a second path to the same
	 * type through the invite code that isExistsInviteCode checks for.
	 */
	MobileFenzUser getFenzUser(long userId);
	
	MobileFenzUser getFenzUserByInviteCode(String inviteCode);

	boolean addFenzUser(MobileFenzUser mobileFenzUser);

	boolean updateFenzUser(MobileFenzUser mobileFenzUser);

	MobileFenzInvite getFenzInviteByUseridAndInviteCode(long userId, String inviteCode);

	boolean addFenzInvite(MobileFenzInvite mobileFenzInvite);

	boolean addFenzInvitePay(MobileFenzInvitePay mobileFenzInvitePay);

	List<MobileFenzAdsTaskTop> queryFzAdsTaskCounts();

	List<MobileFenzUserTop> queryFenzUserTop();

    /**
     * pageNo and pageSize page through one user's invite rewards.
     */
    List<MobileFenzInviteReward> queryFenzInviteReward(long userId, int pageNo, int pageSize);

    List<FenzTaskConfig> queryAllFenzTaskConfig();

	FenzNewerTask queryFenzNewerTaskByUserId(long userId);

	void addFenzShareResult(FenzShareResult fenzShareResult);

	void addFenzNewerTask(FenzNewerTask fenzNewerTask);

	void updateFenzShareResult(FenzShareResult fenzShareResult);

	void updateShareFenzNum(long userId);

    /**
     * Takes a whole FenzShareResult rather than separate keys, so the share id and channel it
     * checks come from that object.
     */
    boolean existsByShareIdAndChannel(FenzShareResult fenzShareResult);


	/**
	 * Boxed Integer, like countAllJfqTotalPoint; unboxing a null result would throw
	 * NullPointerException.
	 */
	Integer countAllFenzUser();
	
	Integer countAllJfqTotalPoint();


	FenzPay queryFenzPayByUserIdAndType(long userId, int type);

	void addFenzLoginTrace(FenzLoginTrace fenzLoginTrace);

	void addFenzUserClickRecord(FenzUserClickRecord fenzUserClickRecord);

}
