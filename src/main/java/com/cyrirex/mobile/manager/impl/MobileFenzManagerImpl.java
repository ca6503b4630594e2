/*
 * Manages the fenz feature's users, invitations, share results, newbie tasks and income summary,
 * mostly by delegating to MobileFenzDAO, with several read methods marked @CacheData. When a user
 * is first saved, it gets a six-digit invite code. A later invitation resolves such a code back to
 * the inviting user and stores at most one invite row per user and code. The income summary pages
 * through confirmed task reports from MobileJfqManager and then through invite rewards, and sums
 * both into one integer unit. Share results feed per-user newbie task counters, and the counter
 * row is created on first use.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.constant.JfqReportStatus;
import com.cyrirex.mobile.dao.MobileFenzDAO;
import com.cyrirex.mobile.domain.jfq.FenzIncomeDetail;
import com.cyrirex.mobile.domain.jfq.FenzLoginTrace;
import com.cyrirex.mobile.domain.jfq.FenzNewerTask;
import com.cyrirex.mobile.domain.jfq.FenzPay;
import com.cyrirex.mobile.domain.jfq.FenzShareResult;
import com.cyrirex.mobile.domain.jfq.FenzTaskConfig;
import com.cyrirex.mobile.domain.jfq.FenzUserClickRecord;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.MobileFenzAdsTaskTop;
import com.cyrirex.mobile.domain.jfq.MobileFenzBanner;
import com.cyrirex.mobile.domain.jfq.MobileFenzInvite;
import com.cyrirex.mobile.domain.jfq.MobileFenzInvitePay;
import com.cyrirex.mobile.domain.jfq.MobileFenzInviteReward;
import com.cyrirex.mobile.domain.jfq.MobileFenzUser;
import com.cyrirex.mobile.domain.jfq.MobileFenzUserTop;
import com.cyrirex.mobile.manager.MobileFenzManager;
import com.cyrirex.mobile.manager.MobileJfqManager;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileFenzManagerImpl implements MobileFenzManager {
	/**
	 * Named logger used by every method here, so all entries go to the fenz_log category instead
	 * of this class's name.
	 */
	private Log					fenzLog			= LogFactory.getLog("fenz_log");
	@Autowired
	private MobileFenzDAO		mobileFenzDAO;
	@Autowired
	MobileJfqManager			mobileJfqManager;
	
	
	@CacheData(interval = 10 * 60)
	public List<MobileFenzBanner> queryFenzBannerList() {
		return mobileFenzDAO.queryFenzBannerList();
	}
	
	@CacheData
	public MobileFenzUser getFenzUser(long userId) {
		return mobileFenzDAO.getFenzUser(userId);
	}
	
	public boolean addFenzUser(MobileFenzUser mobileFenzUser) {
		fenzLog.debug("add fenz user, userId=" + mobileFenzUser.getUserId() + ", tbNick=" + mobileFenzUser.getTbNick());
		return mobileFenzDAO.addFenzUser(mobileFenzUser);
	}
	
	/**
	 * Inserts the user when no row exists for its id and updates it otherwise. It returns the row
	 * read back after the insert, the row read before the update, or null when the insert reports
	 * failure.
	 */
	public MobileFenzUser saveFenzUser(MobileFenzUser mobileFenzUser) {
		MobileFenzUser mobileFenzUserDb = getFenzUser(mobileFenzUser.getUserId());
		if (mobileFenzUserDb == null) {
			// A caller-supplied invite code is kept; only an empty one is replaced by a generated
			// code.
			if (StringUtils.isEmpty(mobileFenzUser.getInviteCode())) {
				String inviteCode = createInviteCode(mobileFenzUser.getUserId());
				mobileFenzUser.setInviteCode(inviteCode);
			}
			// On first insert the first device id is copied from the last device id, so both start
			// equal.
			mobileFenzUser.setFirstDeviceId(mobileFenzUser.getLastDeviceId());
			if (addFenzUser(mobileFenzUser)) {
				mobileFenzUserDb = getFenzUser(mobileFenzUser.getUserId());
			}
		} else {
			mobileFenzDAO.updateFenzUser(mobileFenzUser);
		}
		return mobileFenzUserDb;
	}
	
	// Starts from a value seeded by the user id and probes forward until an unused six-digit code is found
	private String createInviteCode(long userId) {
		// Codes span 0 to 999999, matching the six-digit padding in getInviteCode.
		int codeRange = 1000000;
		// Seeding with the user id makes the start repeatable: the same user id always begins
		// probing from the same number.
		Random random = new Random(userId);
		long codeNumber = (long) (random.nextDouble() * codeRange);
		while (mobileFenzDAO.isExistsInviteCode(getInviteCode(codeNumber))) {
			codeNumber++;
			if (codeNumber >= codeRange) {
				// Wraps past the top back to zero, e.g. 999999 taken gives 1000000, which becomes
				// 0 and is tried as "000000".
				codeNumber = codeNumber % codeRange;
			}
			fenzLog.debug("create invite code error, try next! userId=" + userId);
		}
		return getInviteCode(codeNumber);
	}
	
	/**
	 * Left-pads with zeros to six characters, e.g. 42 becomes "000042"; longer numbers are
	 * returned unchanged.
	 */
	private String getInviteCode(long codeNumber) {
		String inviteCode = String.valueOf(codeNumber);
		while (inviteCode.length() < 6) {
			inviteCode = "0" + inviteCode;
		}
		return inviteCode;
	}
	
	/**
	 * Records that the user joined through inviteCode and returns true only when a new invite row
	 * was written. Any exception is logged with the ids involved and turned into false.
	 */
	public boolean saveFenzInvite(MobileFenzUser mobileFenzUser, String inviteCode, String ifa) {
		MobileFenzInvite fenzInvite = null;
		try {
			fenzInvite = createFenzInvite(mobileFenzUser, inviteCode, ifa);
			// Rejects a user using their own code. An unknown code leaves fromUserId at 0, and the
			// invite is still saved.
			if (fenzInvite.getUserId() == fenzInvite.getFromUserId()) {
				return false;
			}
			// A repeat of the same user and code pair returns false without writing.
			MobileFenzInvite invite = mobileFenzDAO.getFenzInviteByUseridAndInviteCode(fenzInvite.getUserId(),
					inviteCode);
			if (invite != null) {
				return false;
			}
			mobileFenzDAO.addFenzInvite(fenzInvite);
			return true;
		} catch (Exception e) {
			// fenzInvite is still null here when createFenzInvite itself threw, so the inviter id
			// is logged as empty.
			fenzLog.error("save invite user error, loginUserId= " + mobileFenzUser.getUserId() + ", inviteCode= " + inviteCode + ", fromUserId=" + (fenzInvite == null ? "" : fenzInvite.getFromUserId()));
			fenzLog.error("save invite user error", e);
			return false;
		}
	}
	
	@SuppressWarnings("unused")
	private MobileFenzInvitePay createInvitePay(MobileFenzInvite fenzInvite) {
		MobileFenzInvitePay invitePay = new MobileFenzInvitePay();
		invitePay.setUserId(fenzInvite.getFromUserId());
		invitePay.setTbNick(fenzInvite.getFromTbNick());
		invitePay.setBeInviteUserId(fenzInvite.getUserId());
		invitePay.setPayAmount(0f);
		invitePay.setPayStatus(0);
		invitePay.setType("1");
		return invitePay;
	}
	
	/**
	 * Copies the invited user's id and nick, then resolves the code to its owner through the DAO;
	 * fromTbNick stays unset when no owner is found.
	 */
	private MobileFenzInvite createFenzInvite(MobileFenzUser mobileFenzUser, String inviteCode, String ifa) {
		MobileFenzInvite mobileFenzInvite = new MobileFenzInvite();
		mobileFenzInvite.setUserId(mobileFenzUser.getUserId());
		mobileFenzInvite.setTbNick(mobileFenzUser.getTbNick());
		mobileFenzInvite.setFromInviteCode(inviteCode);
		mobileFenzInvite.setIfa(ifa);
		MobileFenzUser inviter = mobileFenzDAO.getFenzUserByInviteCode(inviteCode);
		if (inviter != null) {
			mobileFenzInvite.setFromUserId(inviter.getUserId());
			mobileFenzInvite.setFromTbNick(inviter.getTbNick());
		} else { // 邀请码不属于任何粉子用户时，不对应邀请用户
			mobileFenzInvite.setFromUserId(0);
		}
		return mobileFenzInvite;
	}
	
	@CacheData(interval = 20 * 60)
	public List<MobileFenzAdsTaskTop> queryFzAdsTaskCounts() {
		return mobileFenzDAO.queryFzAdsTaskCounts();
	}
	
	@CacheData(interval = 10 * 3600)
	public List<MobileFenzUserTop> queryFenzUserTop() {
		return mobileFenzDAO.queryFenzUserTop();
	}
	
	/**
	 * Non-positive paging arguments fall back to page 1 and 20 rows per page.
	 */
	public List<MobileFenzInviteReward> queryFenzInviteReward(long userId, int pageNo, int pageSize) {
		if (pageNo <= 0) {
			pageNo = 1;
		}
		if (pageSize <= 0) {
			pageSize = 20;
		}
		return mobileFenzDAO.queryFenzInviteReward(userId, pageNo, pageSize);
	}
	
	/**
	 * Builds the summary in two paged passes of 1000 rows: task reports first, then invite
	 * rewards. Task points are added as they are, and invite pay amounts are scaled by 100 and
	 * rounded, so both share one integer unit.
	 */
	public FenzIncomeDetail queryFenzIncomeDetailByUserId(long userId) {
		FenzIncomeDetail fenzIncomeDetail = new FenzIncomeDetail();
		int pageNo = 1;
		int pageSize = 1000;
		int currentTaskRecord = 0;
		int taskRecord = 0;
		int successRecord = 0;
		int waitRecord = 0;
		int inviteRecord = 0;
		int currentInviteRecord = 0;
		// Stops on an empty or null page or on a page shorter than pageSize. This includes the
		// null that queryJfqReportByUserIdForPage returns after an error.
		while (true) {
			List<JfqReport> list = queryJfqReportByUserIdForPage(userId, pageNo, pageSize);
			if (CollectionUtils.isEmpty(list)) {
				break;
			}
			for (JfqReport report : list) {
				// Only waiting, success and doing reports count; any other status is skipped
				// entirely.
				if (!showJfqReportStatus(report.getStatus())) {
					continue;
				}
				if (Tf8DateUtils.isToday(report.getTradeTime())) {
					currentTaskRecord += report.getPoint();
				}
				
				taskRecord += report.getPoint();
				if (JfqReportStatus.SUCCESS.getValue() == report.getStatus()) {
					successRecord += report.getPoint();
				} else {
					waitRecord += report.getPoint();
				}
			}
			if (list.size() < pageSize) {
				break;
			}
			pageNo++;
		}
		// Restarts paging for the second pass; pageSize is still 1000, which queryFenzInviteReward
		// keeps since it is positive.
		pageNo = 1;
		while (true) {
			List<MobileFenzInviteReward> inviteList = queryFenzInviteReward(userId, pageNo, pageSize);
			if (CollectionUtils.isEmpty(inviteList)) {
				break;
			}
			for (MobileFenzInviteReward inviteReward : inviteList) {
				// Invite statuses 0, 1, 2 and 4 count; null or any other status is skipped.
				if (!showInvitePayStatus(inviteReward.getInviteStatus())) {
					continue;
				}
				if (Tf8DateUtils.isToday(inviteReward.getInviteTime()) && inviteReward.getPayAmount() != null) {
					// The scaled float is rounded, so 0.29 counts as 29.
					currentInviteRecord += Math.round(inviteReward.getPayAmount() * 100);
				}
				// This check comes after the today sum. A reward from today with a null pay status
				// still adds to today's invite figure but not to the totals.
				if (inviteReward.getPayAmount() == null || inviteReward.getPayStatus() == null) {
					continue;
				}
				inviteRecord += Math.round(inviteReward.getPayAmount()*100);
				// Pay status 2 counts as paid out; every other status counts as owed.
				if (inviteReward.getPayStatus() == 2) {
					successRecord += Math.round(inviteReward.getPayAmount() * 100);
				} else {
					waitRecord += Math.round(inviteReward.getPayAmount() * 100);
				}
			}
			if (inviteList.size() < pageSize) {
				break;
			}
			pageNo++;
		}
		
		// Totals stay in the integer unit, e.g. 1200 task points plus 350 invite units give
		// "1550".
		int totalRecord = taskRecord + inviteRecord;
		int todayTotalRecord = currentInviteRecord + currentTaskRecord;
		
		fenzIncomeDetail.setTotalRecord(String.valueOf(totalRecord));
		fenzIncomeDetail.setTodayTotalRecord(String.valueOf(todayTotalRecord));
		
		// The per-source figures are the same integers divided by 100 with two decimals, e.g.
		// taskRecord 1234 becomes "12.34".
		DecimalFormat df = new DecimalFormat("0.00");
		fenzIncomeDetail.setTaskRecord(String.valueOf(df.format(Double.valueOf(taskRecord) / 100)));
		fenzIncomeDetail.setInviteRecord(String.valueOf(df.format(Double.valueOf(inviteRecord) / 100)));
		fenzIncomeDetail.setTodayInviteRecord(String.valueOf(df.format(Double.valueOf(currentInviteRecord) / 100)));
		fenzIncomeDetail.setTodayTaskRecord(String.valueOf(df.format(Double.valueOf(currentTaskRecord) / 100)));
		
		// Paid and owed are raw integers that mix task points with scaled invite amounts.
		fenzIncomeDetail.setGotReward(String.valueOf(successRecord));
		fenzIncomeDetail.setPayDebt(String.valueOf(waitRecord));
		return fenzIncomeDetail;
	}
	
	/**
	 * Null returns false before the comparisons unbox the status.
	 */
	private boolean showInvitePayStatus(Integer status) {
		if (status == null) {
			return false;
		}
		if (status == 0 || status == 1 || status == 2 || status == 4) {
			return true;
		}
		return false;
	}
	
	/**
	 * True only for WAITING, SUCCESS or DOING; null is rejected before any comparison.
	 */
	private boolean showJfqReportStatus(Integer status) {
		if (status == null) {
			return false;
		}
		if (JfqReportStatus.WAITING.getValue() == status || JfqReportStatus.SUCCESS.getValue() == status
				|| JfqReportStatus.DOING.getValue() == status) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns one page of confirmed reports from MobileJfqManager, or logs the error and returns
	 * null when the call throws.
	 */
	public List<JfqReport> queryJfqReportByUserIdForPage(long userId, int pageNo, int pageSize) {
		try {
			PageBean<JfqReport> page = mobileJfqManager.getConfirmJfqReport(userId, pageNo, pageSize);
			return page.getList();
		} catch (Exception e) {
			fenzLog.error("queryJfqReportByUserIdForPage error, userId=" + userId, e);
			return null;
		}
	}
	
	@CacheData(interval = 10 * 60)
	public List<FenzTaskConfig> queryAllFenzTaskConfig() {
		return mobileFenzDAO.queryAllFenzTaskConfig();
	}
	
	public FenzNewerTask queryFenzNewerTaskByUserId(long userId) {
		return mobileFenzDAO.queryFenzNewerTaskByUserId(userId);
	}
	
	public void addFenzShareResult(FenzShareResult fenzShareResult) {
		mobileFenzDAO.addFenzShareResult(fenzShareResult);
	}

	/**
	 * Updates the row for this share id and channel when one exists and inserts it otherwise.
	 * Share id 1 also bumps the user's newbie share counter, and creates the counter row with
	 * shareFenzNum 1 when the user has none.
	 */
	public void updateFenzShareResult(FenzShareResult fenzShareResult) {
		if (mobileFenzDAO.existsByShareIdAndChannel(fenzShareResult)) {
			mobileFenzDAO.updateFenzShareResult(fenzShareResult);
		} else {
			mobileFenzDAO.addFenzShareResult(fenzShareResult);
		}
		if (fenzShareResult.getShareId() == 1) {
			FenzNewerTask exist = mobileFenzDAO.queryFenzNewerTaskByUserId(fenzShareResult.getUserId());
			if (exist != null) {
				mobileFenzDAO.updateShareFenzNum(fenzShareResult.getUserId());
			} else {
				FenzNewerTask fenzNewerTask = new FenzNewerTask();
				fenzNewerTask.setUserId(fenzShareResult.getUserId());
				fenzNewerTask.setShareFenzNum(1);
				fenzNewerTask.setDownloadNum(0);
				fenzNewerTask.setShareNum(0);
				fenzNewerTask.setFollowNum(0);
				mobileFenzDAO.addFenzNewerTask(fenzNewerTask);
			}
		}
	}

	/**
	 * Inserts only when the user has no newbie task row yet, zeroing the download, share and
	 * follow counts while keeping the caller's shareFenzNum. It returns false and writes nothing
	 * when a row exists.
	 */
	public boolean addFenzNewerTask(FenzNewerTask fenzNewerTask) {
		FenzNewerTask exist = mobileFenzDAO.queryFenzNewerTaskByUserId(fenzNewerTask.getUserId());
		if (exist == null) {
			fenzNewerTask.setDownloadNum(0);
			fenzNewerTask.setShareNum(0);
			fenzNewerTask.setFollowNum(0);
			mobileFenzDAO.addFenzNewerTask(fenzNewerTask);
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true for a null or non-positive id and false for any positive id; no lookup is made.
	 */
	public boolean checkIsNewer(Long userId) {
		if(userId != null && userId > 0)
			return false;
		return true;
	}
	
	@CacheData(interval = 10 * 60)
	public Integer countAllFenzUser() {
		return mobileFenzDAO.countAllFenzUser();
	}
	
	@CacheData(interval = 10 * 60)
	public Integer countAllJfqTotalPoint() {
		return mobileFenzDAO.countAllJfqTotalPoint();
	}
	
	/**
	 * createFenzInvite queries the DAO directly instead of going through this method.
	 */
	@CacheData(interval = 60 * 60)
	public MobileFenzUser getFenzUserByInviteCode(String inviteCode) {
		return mobileFenzDAO.getFenzUserByInviteCode(inviteCode);
	}
	
	public FenzPay queryFenzPayByUserIdAndType(long userId, int payType) {
		return mobileFenzDAO.queryFenzPayByUserIdAndType(userId, payType);
	}
	
	public void addFenzLoginTrace(FenzLoginTrace fenzLoginTrace) {
		mobileFenzDAO.addFenzLoginTrace(fenzLoginTrace);
	}
	
	public void addFenzUserClickRecord(FenzUserClickRecord fenzUserClickRecord){
		mobileFenzDAO.addFenzUserClickRecord(fenzUserClickRecord);
	}
}
