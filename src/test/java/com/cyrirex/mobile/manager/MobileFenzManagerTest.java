/*
 * Tests the fenzhuan manager against the context's database. Users get a six-digit invite code,
 * found from a per-user seed and the next free value. A user can be invited once through another
 * user's code, and invite pays feed the reward list. Task reports and invite pays add up to the
 * income detail. Shares raise counts used by the newer task. Cached reads go through fresh(),
 * which sets the cache refresh flag around one call.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.dao.MobileFenzDAO;
import com.cyrirex.mobile.domain.jfq.FenzIncomeDetail;
import com.cyrirex.mobile.domain.jfq.FenzLoginTrace;
import com.cyrirex.mobile.domain.jfq.FenzNewerTask;
import com.cyrirex.mobile.domain.jfq.FenzShareResult;
import com.cyrirex.mobile.domain.jfq.FenzUserClickRecord;
import com.cyrirex.mobile.domain.jfq.MobileFenzAdsTaskTop;
import com.cyrirex.mobile.domain.jfq.MobileFenzBanner;
import com.cyrirex.mobile.domain.jfq.MobileFenzInvitePay;
import com.cyrirex.mobile.domain.jfq.MobileFenzInviteReward;
import com.cyrirex.mobile.domain.jfq.MobileFenzUser;
import com.cyrirex.mobile.domain.jfq.MobileFenzUserTop;

/**
 * J23: fenzhuan users, invites, income, shares and records through the context's mobileFenzManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileFenzManagerTest {

	/**
	 * Starts at the current milliseconds × 1000 and hands out values with incrementAndGet, so ids
	 * within a run never repeat and sit above most earlier runs'.
	 */
	private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);

	@Autowired
	private MobileFenzManager mobileFenzManager;
	@Autowired
	private MobileFenzDAO mobileFenzDAO;
	@Autowired
	private DataSource dataSource;

	private JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	private MobileFenzUser user(long userId, String inviteCode) {
		MobileFenzUser user = new MobileFenzUser();
		user.setUserId(userId);
		user.setTbNick("nick" + userId);
		user.setInviteCode(inviteCode);
		// The last device id is userId % 1000. The first save must copy it to the first device id.
		user.setLastDeviceId(userId % 1000);
		return user;
	}

	/**
	 * The flag is set only for this one call and cleared in finally, even if the call throws.
	 */
	private static <T> T fresh(Callable<T> call) throws Exception {
		CacheContext.refreshFlag.set(true);
		try {
			return call.call();
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

	@Test
	public void savesUsersAndInvitesAndComputesTheIncome() throws Exception {
		long a = IDS.incrementAndGet(), b = IDS.incrementAndGet();
		assertEquals(a, mobileFenzManager.saveFenzUser(user(a, null)).getUserId());
		MobileFenzUser saved = mobileFenzDAO.getFenzUser(a);
		String code = saved.getInviteCode();
		// An invite code is generated when none is given: exactly six digits.
		assertTrue(code.matches("\\d{6}"));
		assertEquals(Long.valueOf(a % 1000), saved.getFirstDeviceId());
		assertEquals(a, mobileFenzManager.getFenzUserByInviteCode(code).getUserId());

		// a known user is updated; the row as it was comes back
		MobileFenzUser again = user(a, null);
		again.setAlipay("a@example.com");
		// Saving a known user returns the row as it was (alipay still null) while the stored row
		// is updated. The invite code stays the same.
		assertNull(mobileFenzManager.saveFenzUser(again).getAlipay());
		assertEquals("a@example.com", mobileFenzDAO.getFenzUser(a).getAlipay());
		assertEquals(code, mobileFenzDAO.getFenzUser(a).getInviteCode());

		mobileFenzManager.saveFenzUser(user(b, null));
		// User b can use a's code once. The repeat and a's own code are both refused.
		assertTrue(mobileFenzManager.saveFenzInvite(user(b, null), code, "ifa-b"));
		assertFalse(mobileFenzManager.saveFenzInvite(user(b, null), code, "ifa-b"));
		assertFalse(mobileFenzManager.saveFenzInvite(user(a, null), code, "ifa-a"));
		assertEquals(a, mobileFenzDAO.getFenzInviteByUseridAndInviteCode(b, code).getFromUserId());

		// the invite is confirmed and paid 1.5 by the points wall
		jdbc().update("UPDATE mobile_fenz_invite SET invite_status = 1 WHERE user_id = ?", b);
		MobileFenzInvitePay pay = new MobileFenzInvitePay();
		pay.setUserId(a);
		pay.setBeInviteUserId(b);
		pay.setPayAmount(1.5f);
		pay.setPayStatus(2);
		pay.setType("1");
		mobileFenzDAO.addFenzInvitePay(pay);
		List<MobileFenzInviteReward> rewards = mobileFenzManager.queryFenzInviteReward(a, 0, 0);
		assertEquals(1, rewards.size());
		assertEquals(b, rewards.get(0).getUserId());
		assertEquals(1.5f, rewards.get(0).getPayAmount(), 0.001);

		// tasks: 100 paid, 50 waiting, 30 failed (not shown)
		for (int[] task : new int[][] { { 100, 2 }, { 50, 1 }, { 30, 6 } }) {
			jdbc().update("INSERT INTO jfq_report (user_id, point, status, trade_time) VALUES (?, ?, ?, NOW())", a, task[0], task[1]);
		}
		FenzIncomeDetail income = mobileFenzManager.queryFenzIncomeDetailByUserId(a);
		// The assertions fit 100 points per pay unit: tasks 100 + 50 = 150 points ("1.50"), invite
		// 1.5 = 150 points, total 300. Got reward is 100 paid + 150 invite = 250, debt is the 50
		// waiting, and the failed 30 is left out.
		assertEquals("300", income.getTotalRecord());
		assertEquals("300", income.getTodayTotalRecord());
		assertEquals("1.50", income.getTaskRecord());
		assertEquals("1.50", income.getInviteRecord());
		assertEquals("1.50", income.getTodayTaskRecord());
		assertEquals("250", income.getGotReward());
		assertEquals("50", income.getPayDebt());

		List<MobileFenzUserTop> top = fresh(new Callable<List<MobileFenzUserTop>>() {
			public List<MobileFenzUserTop> call() {
				return mobileFenzManager.queryFenzUserTop();
			}
		});
		// The top list must start with the largest invite count among users with a real inviter
		// id.
		int most = jdbc().queryForInt("SELECT MAX(c) FROM (SELECT COUNT(*) c FROM mobile_fenz_invite WHERE from_user_id > 0 GROUP BY from_user_id) t");
		assertEquals(most, top.get(0).getInviteNum());
	}

	@Test
	public void inviteCodesAreProbedFromTheUserSeedAndUnknownCodesInviteFromNobody() throws Exception {
		long a, seeded;
		do {
			a = IDS.incrementAndGet();
			// Mirrors the seed the manager is expected to use: new Random(userId).nextDouble() ×
			// 1,000,000. The loop repeats until both that code and the next one are free.
			seeded = (long) (new Random(a).nextDouble() * 1000000);
		} while (mobileFenzDAO.isExistsInviteCode(String.format("%06d", seeded))
				|| mobileFenzDAO.isExistsInviteCode(String.format("%06d", (seeded + 1) % 1000000)));
		long b = IDS.incrementAndGet();
		String taken = String.format("%06d", seeded);
		// User b takes the seeded code first, so saving a must move on to seeded + 1, wrapping
		// 999999 to 000000 through % 1000000.
		mobileFenzManager.saveFenzUser(user(b, taken));
		assertEquals(taken, mobileFenzDAO.getFenzUser(b).getInviteCode());
		mobileFenzManager.saveFenzUser(user(a, null));
		assertEquals(String.format("%06d", (seeded + 1) % 1000000), mobileFenzDAO.getFenzUser(a).getInviteCode());

		long c = IDS.incrementAndGet();
		// An unknown code is still saved as an invite, with inviter 0.
		assertTrue(mobileFenzManager.saveFenzInvite(user(c, null), "x" + c, null));
		assertEquals(0, mobileFenzDAO.getFenzInviteByUseridAndInviteCode(c, "x" + c).getFromUserId());
	}

	@Test
	public void sharesOfTheFenzShareCountInTheNewerTask() throws Exception {
		long a = IDS.incrementAndGet();
		FenzShareResult share = new FenzShareResult();
		share.setUserId(a);
		share.setShareId(1);
		share.setChannel(4);
		mobileFenzManager.updateFenzShareResult(share);
		mobileFenzManager.updateFenzShareResult(share);
		share.setShareId(2);
		mobileFenzManager.updateFenzShareResult(share);
		// The same share sent twice keeps one row with count 2. Share 2 gets a row of its own.
		assertEquals(2, jdbc().queryForInt("SELECT share_count FROM fenz_share_result WHERE user_id = ? AND share_id = 1 AND channel = 4", a));
		assertEquals(2, mobileFenzManager.queryFenzNewerTaskByUserId(a).getShareFenzNum());

		FenzNewerTask task = new FenzNewerTask();
		task.setUserId(a);
		// User a already has a newer-task row from the shares, so adding another fails.
		assertFalse(mobileFenzManager.addFenzNewerTask(task));
		long b = IDS.incrementAndGet();
		task.setUserId(b);
		task.setShareFenzNum(3);
		task.setDownloadNum(9);
		assertTrue(mobileFenzManager.addFenzNewerTask(task));
		FenzNewerTask stored = mobileFenzManager.queryFenzNewerTaskByUserId(b);
		assertEquals(3, stored.getShareFenzNum());
		// The share count given is kept but the download count is not: it is stored as 0.
		assertEquals(0, stored.getDownloadNum());

		// A null or 0 user id counts as newer. User b, who has a task row, does not.
		assertTrue(mobileFenzManager.checkIsNewer(null));
		assertTrue(mobileFenzManager.checkIsNewer(0L));
		assertFalse(mobileFenzManager.checkIsNewer(b));
	}

	@Test
	public void readsBannersConfigsPaysAndCountsAndRecordsTraces() throws Exception {
		long a = IDS.incrementAndGet();
		JdbcTemplate jdbc = jdbc();
		// Sort −1 puts these rows first wherever sort is ascending.
		jdbc.update("INSERT INTO mobile_fenz_banner (title, sort) VALUES (?, -1)", "banner" + a);
		jdbc.update("INSERT INTO fenz_task_config (task_type, task_name, point, sort) VALUES (3, ?, 10, -1)", "task" + a);
		jdbc.update("INSERT INTO fenz_pay (user_id, type, pay_amount, pay_status) VALUES (?, 2, 3.5, 1)", a);
		jdbc.update("INSERT INTO jfq_report (user_id, pub_id, point, status, trade_time) VALUES (?, ?, 1, 2, NOW())", a, "pub" + a);
		List<MobileFenzBanner> banners = fresh(new Callable<List<MobileFenzBanner>>() {
			public List<MobileFenzBanner> call() {
				return mobileFenzManager.queryFenzBannerList();
			}
		});
		boolean found = false;
		for (MobileFenzBanner banner : banners) {
			found |= ("banner" + a).equals(banner.getTitle());
		}
		assertTrue(found);
		// The pay lookup needs both user and type. Type 1 has no row for this user.
		assertEquals(3.5f, mobileFenzManager.queryFenzPayByUserIdAndType(a, 2).getPayAmount(), 0.001);
		assertNull(mobileFenzManager.queryFenzPayByUserIdAndType(a, 1));
		assertTrue(fresh(new Callable<Integer>() {
			public Integer call() {
				return mobileFenzManager.queryAllFenzTaskConfig().size();
			}
		}) > 0);
		assertEquals(jdbc.queryForInt("SELECT COUNT(*) FROM mobile_fenz_user"), fresh(new Callable<Integer>() {
			public Integer call() {
				return mobileFenzManager.countAllFenzUser();
			}
		}).intValue());
		// IFNULL makes an empty table compare as 0 rather than null.
		assertEquals(jdbc.queryForInt("SELECT IFNULL(SUM(point), 0) FROM jfq_point_total"), fresh(new Callable<Integer>() {
			public Integer call() {
				return mobileFenzManager.countAllJfqTotalPoint();
			}
		}).intValue());
		List<MobileFenzAdsTaskTop> adsTop = fresh(new Callable<List<MobileFenzAdsTaskTop>>() {
			public List<MobileFenzAdsTaskTop> call() {
				return mobileFenzManager.queryFzAdsTaskCounts();
			}
		});
		// The ads counts must be in descending order. The list must not be empty, since the first
		// element is read.
		assertTrue(adsTop.get(0).getAdsCount() >= adsTop.get(adsTop.size() - 1).getAdsCount());

		FenzLoginTrace trace = new FenzLoginTrace();
		trace.setUserId(a);
		trace.setIp("127.0.0.1");
		mobileFenzManager.addFenzLoginTrace(trace);
		FenzUserClickRecord click = new FenzUserClickRecord();
		click.setUserId(a);
		click.setClickType(1);
		mobileFenzManager.addFenzUserClickRecord(click);
		// The test never sets the login time, so the manager must fill it in.
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM fenz_login_trace WHERE user_id = ? AND login_time IS NOT NULL", a));
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM fenz_user_click_record WHERE user_id = ?", a));
	}
}
