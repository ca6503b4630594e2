/*
 * Data service for the share-to-earn feature. It covers Fenz users and their invite codes, newer
 * tasks, share results, payments, login traces and click records, plus banner, ranking and total
 * queries.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.jfq.FenzIncomeDetail;
import com.cyrirex.mobile.domain.jfq.FenzLoginTrace;
import com.cyrirex.mobile.domain.jfq.FenzNewerTask;
import com.cyrirex.mobile.domain.jfq.FenzPay;
import com.cyrirex.mobile.domain.jfq.FenzShareResult;
import com.cyrirex.mobile.domain.jfq.FenzTaskConfig;
import com.cyrirex.mobile.domain.jfq.FenzUserClickRecord;
import com.cyrirex.mobile.domain.jfq.MobileFenzAdsTaskTop;
import com.cyrirex.mobile.domain.jfq.MobileFenzBanner;
import com.cyrirex.mobile.domain.jfq.MobileFenzInviteReward;
import com.cyrirex.mobile.domain.jfq.MobileFenzUser;
import com.cyrirex.mobile.domain.jfq.MobileFenzUserTop;

import java.util.List;

/**
 * 分享赚
 * 数据服务
 */
public interface MobileFenzManager {
	
	public List<MobileFenzBanner> queryFenzBannerList();
	//--------会员---------
	
	public MobileFenzUser getFenzUser(long userId);
	
	/**
	 * addFenzUser and addFenzNewerTask report a boolean, whereas saveFenzUser hands back a
	 * MobileFenzUser.
	 */
	public boolean addFenzUser(MobileFenzUser mobileFenzUser);
	
	public boolean addFenzNewerTask(FenzNewerTask fenzNewerTask);
	
	public MobileFenzUser saveFenzUser(MobileFenzUser mobileFenzUser);
	
	public boolean saveFenzInvite(MobileFenzUser mobileFenzUser, String inviteCode, String ifa);
	
	public List<MobileFenzAdsTaskTop> queryFzAdsTaskCounts();
	
	public List<MobileFenzUserTop> queryFenzUserTop();
	
	/**
	 * pageNo (1-based) and pageSize page through the user's invites.
	 */
	public List<MobileFenzInviteReward> queryFenzInviteReward(long userId, int pageNo, int pageSize);
	
	public FenzIncomeDetail queryFenzIncomeDetailByUserId(long userId);
	
	public List<FenzTaskConfig> queryAllFenzTaskConfig();
	
	public FenzNewerTask queryFenzNewerTaskByUserId(long userId);
	
	public void addFenzShareResult(FenzShareResult fenzShareResult);
	
	public void updateFenzShareResult(FenzShareResult fenzShareResult);
	
	/**
	 * Takes a boxed Long, unlike the other user-id methods here, so null can reach the
	 * implementation.
	 */
	public boolean checkIsNewer(Long userId);

	/**
	 * Both totals come back boxed as Integer rather than int.
	 */
	public Integer countAllFenzUser();

	public Integer countAllJfqTotalPoint();

	public MobileFenzUser getFenzUserByInviteCode(String inviteCode);
	
	public FenzPay queryFenzPayByUserIdAndType(long userId,int payType);

	/**
	 * Declared without public, as is the method below; interface methods are public regardless.
	 */
	void addFenzLoginTrace(FenzLoginTrace fenzLoginTrace);
	
	void addFenzUserClickRecord(FenzUserClickRecord fenzUserClickRecord);
}
