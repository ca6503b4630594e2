/*
 * Checks mobileJfqManager, together with promoteAdvertisementManager and direct SQL run through a
 * JdbcTemplate on the context's DataSource. Reports are stored through a helper that derives
 * cookie and IP from the user id, so per-cookie and per-IP queries find only one test's rows. The
 * tests cover confirmed-report counts and pages, point totals with migrated history points,
 * per-day counts by user, IP and ad package, and control limits read from site config with
 * fallbacks. They also cover launch-area filters by IP range, patch records, the white and black
 * user lists, and paging across the main table and the monthly history tables.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.constant.JfqReportStatus;
import com.cyrirex.mobile.domain.jfq.JfqControlParams;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.JfqReportPatch;
import com.cyrirex.mobile.domain.jfq.JfqReportQuery;
import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;
import com.cyrirex.mobile.domain.jfq.UserSimpleReportSupport;

/**
 * J17: points-wall reports through the context's mobileJfqManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileJfqManagerTest {

	/**
	 * Seeded from the clock times 1000 and shared by all tests, so user ids, trade ids and history
	 * report ids never repeat within a run.
	 */
	private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);

	@Autowired
	private MobileJfqManager mobileJfqManager;
	@Autowired
	private PromoteAdvertisementManager promoteAdvertisementManager;
	@Autowired
	private DataSource dataSource;

	/**
	 * Stores one report worth 10 points; the lookups below rely on the cookie "c"+userId and the
	 * IP "ip"+userId.
	 */
	private JfqReport report(Long userId, String adIdStr, int source, int status, Date tradeTime) {
		JfqReport r = new JfqReport();
		r.setUserId(userId);
		r.setCookie("c" + userId);
		r.setTradeId("t" + IDS.incrementAndGet());
		r.setAdIdStr(adIdStr);
		r.setSource(source);
		r.setStatus(status);
		r.setPoint(10);
		r.setIp("ip" + userId);
		r.setPubId("YOUR_IOS_PUBID_1");
		r.setTradeTime(tradeTime);
		mobileJfqManager.addJfqReport(r);
		return r;
	}

	private static Date date(String text) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
	}

	@Test
	public void storesReportsAndReadsThemBack() throws Exception {
		long userId = IDS.incrementAndGet();
		Date now = new Date();
		JfqReport waiting = report(userId, "ad1", 1, JfqReportStatus.WAITING.getValue(), now);
		JfqReport pending = report(userId, "ad2", 1, JfqReportStatus.DEFAULT.getValue(), now);
		report(userId, "ad1", 1, JfqReportStatus.SUCCESS.getValue(), DateUtils.addMinutes(now, -1));
		assertEquals(3, mobileJfqManager.countJfqReportByUserId(userId).intValue());
		// The DEFAULT report is left out, because only the WAITING and SUCCESS reports count as
		// confirmed.
		assertEquals(2, mobileJfqManager.countConfirmedJfqReportByUserId(userId).intValue());
		// Offset 0 and one row: the WAITING report comes first because its trade time is a minute
		// newer than the SUCCESS one.
		assertEquals(waiting.getId(), mobileJfqManager.getConfirmedJfqReportByUserId(userId, 0, 1).get(0).getId());
		assertEquals(2, mobileJfqManager.getJfqRecord(new String[] { "ad1" }, userId).size());
		assertTrue(mobileJfqManager.existJfqReportByTradeId(pending.getTradeId(), 1, "ad2"));
		// The trade id alone is not enough; source and ad id must match as well.
		assertFalse(mobileJfqManager.existJfqReportByTradeId(pending.getTradeId(), 2, "ad2"));
		assertTrue(mobileJfqManager.existJfqReport("c" + userId, null, null, null, null));

		List<UserSimpleReportSupport> perAd = mobileJfqManager.getUserSimpleReportSupportByCookie("c" + userId);
		// Grouped per ad for the cookie: ad1 with two reports, then ad2 with one.
		assertEquals(Arrays.asList("ad1", "ad2"), Arrays.asList(perAd.get(0).getAdIdStr(), perAd.get(1).getAdIdStr()));
		assertEquals(Arrays.asList(2, 1), Arrays.asList(perAd.get(0).getCount(), perAd.get(1).getCount()));
		assertEquals(1, mobileJfqManager.getUserSimpleReportOffLimitByUserAndTime(userId, 1,
				DateUtils.addDays(now, -1), DateUtils.addDays(now, 1)).size());

		JfqReport change = new JfqReport();
		change.setId(pending.getId());
		change.setPoint(30);
		mobileJfqManager.updateJfqReport(change);
		// After the partial point change, this marks pending as paid, and the export query below
		// must see both changes.
		mobileJfqManager.updateJfqRportPayInfo(pending.getId(), JfqReportStatus.SUCCESS, now);
		mobileJfqManager.updateJfqReportExportStatusById(pending.getId(), 5);
		JfqReportQuery query = new JfqReportQuery();
		query.setUserId(userId);
		query.setExportStatus(5);
		List<JfqReport> exported = mobileJfqManager.getJfqReportExportListWithPage(query);
		assertEquals(1, exported.size());
		assertEquals(30, exported.get(0).getPoint().intValue());
		assertEquals(JfqReportStatus.SUCCESS.getValue(), exported.get(0).getStatus().intValue());

		// points: successful reports plus the migrated total
		assertEquals(40, mobileJfqManager.countJfqPointByUserId(userId));
		// pending's 30 plus the earlier SUCCESS report's 10 gave 40, while the WAITING report
		// added nothing; history points then add up, 40 + 5 + 7 = 52, rather than the second call
		// replacing the first.
		mobileJfqManager.addHistoryJfqPointByUserId(userId, "nick", 5);
		mobileJfqManager.addHistoryJfqPointByUserId(userId, "nick", 7);
		assertEquals(52, mobileJfqManager.countJfqPointByUserId(userId));

		mobileJfqManager.removeJfqReport(pending.getId());
		JfqReport filter = new JfqReport();
		filter.setUserId(userId);
		// Removing pending leaves the WAITING report and the first SUCCESS report.
		assertEquals(2, mobileJfqManager.getJfqReportBySomeField(filter).size());
	}

	@Test
	public void perDayCountsByUserAndIpAndTheLimitsFromSiteConfig() throws Exception {
		long userId = IDS.incrementAndGet();
		Date now = new Date();
		report(userId, "x", 1, 0, now);
		report(userId, "x", 1, 0, now);
		report(userId, "x", 1, 0, DateUtils.addDays(now, -1));
		JfqReport other = report(userId, "x", 1, 0, now);
		other.setPubId("other");
		// The fourth report now carries another pubId, and the counts below leave it out; with
		// yesterday's report excluded too, only two remain.
		mobileJfqManager.updateJfqReport(other);
		assertEquals(2, mobileJfqManager.countReportByUserIdAndDay(userId, now));
		assertEquals(2, mobileJfqManager.countReportByIPAndDay("ip" + userId, now));

		// reports for another ad of the same package count as well
		String a = "a" + userId, b = "b" + userId;
		// Ads a and b share one package under different sources, while the ad for "c"+userId has
		// its own package.
		for (String adId : new String[] { a, b, "c" + userId }) {
			PromoteAdvertisement ad = new PromoteAdvertisement();
			ad.setAdvertisementIdStr(adId);
			ad.setSource(adId.equals(a) ? 1 : 2);
			ad.setPackageName(adId.startsWith("c") ? "other" + userId : "pkg" + userId);
			promoteAdvertisementManager.addPromoteAdvertisement(ad);
		}
		report(userId, a, 1, 0, now);
		report(userId, a, 1, 0, now);
		report(userId, b, 2, 0, now);
		report(userId, "c" + userId, 2, 0, now);
		Date dayStart = DateUtils.truncate(now, Calendar.DATE);
		// Today's window counts a's two reports plus b's one through the shared package; the other
		// package and the earlier "x" reports are not counted.
		assertEquals(3, mobileJfqManager.countReportByUserAndAdWithTime(a, 1, dayStart, DateUtils.addDays(dayStart, 1), userId));
		assertEquals(3, mobileJfqManager.countReportByIpAndAdWithTime("ip" + userId, a, 1, now));
		// The next day's window holds none of these reports.
		assertEquals(0, mobileJfqManager.countReportByUserAndAdWithTime(a, 1, DateUtils.addDays(dayStart, 1), DateUtils.addDays(dayStart, 2), userId));

		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// 'many' is not a number and IpAppEveryDayLimit is removed, so that the fallbacks are
		// exercised.
		jdbc.update("REPLACE INTO master_mobile_config (name, value) VALUES ('JfqUpperLimitPerDay', '15'), ('IpEveryDayLimit', 'many'), ('AppLimitPeriod', '40'), ('AppLimitThreshold', '7')");
		jdbc.update("DELETE FROM master_mobile_config WHERE name = 'IpAppEveryDayLimit'");
		// Forces the control params to be read again from the changed table.
		CacheContext.refreshFlag.set(true);
		try {
			JfqControlParams params = mobileJfqManager.getJfqControlParams();
			// Configured values come back as set; the unparsable IP limit falls back to 10 and the
			// missing per-IP app limit falls back to 2.
			assertEquals(Arrays.asList(15L, 10L, 2L, 40L, 7L), Arrays.asList(params.getUserEveryDayLimit(), params.getIpEveryDayLimit(),
					params.getIpAppEveryDayLimit(), params.getAppLimitPeriod(), params.getAppLimitThreshold()));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

	@Test
	public void launchAreaIncludeAndExcludeLists() {
		long n = IDS.incrementAndGet() % 200;
		// The range holds 10.n.0.0 to 10.n.0.255 as numbers: for n = 5, 10<<24 is 167772160 and
		// 5<<16 is 327680, which gives a start of 168099840 and an end of 168100095.
		new JdbcTemplate(dataSource).update("INSERT INTO ip_seeker_range (start_ip, end_ip, area) VALUES (?, ?, ?)",
				(10L << 24) + (n << 16), (10L << 24) + (n << 16) + 255, "Zhejiang Hangzhou" + n);
		String ip = "10." + n + ".0.9";
		PromoteAdvertisement ad = new PromoteAdvertisement();
		// An ad with no launch area passes.
		assertTrue(mobileJfqManager.wapsAreaSupported(ad, ip));
		ad.setLaunchArea("Beijing,Hangzhou");
		// An include list passes when any listed name occurs in the stored area text, here
		// Hangzhou.
		assertTrue(mobileJfqManager.wapsAreaSupported(ad, ip));
		ad.setLaunchArea("Beijing,Shanghai");
		assertFalse(mobileJfqManager.wapsAreaSupported(ad, ip));
		// A leading ! turns the list into exclusions; Zhejiang occurs in the area, so the address
		// is refused.
		ad.setLaunchArea("!Beijing,Zhejiang");
		assertFalse(mobileJfqManager.wapsAreaSupported(ad, ip));
		ad.setLaunchArea("!Beijing");
		assertTrue(mobileJfqManager.wapsAreaSupported(ad, ip));
		ad.setLaunchArea("Beijing");
		// 10.n.1.9 lies outside the inserted range, so its area is unknown and the include list is
		// not applied.
		assertTrue("an unknown address is supported", mobileJfqManager.wapsAreaSupported(ad, "10." + n + ".1.9"));
	}

	@Test
	public void onlyAStoredReportNotYetPaidIsUpdatable() {
		long userId = IDS.incrementAndGet();
		JfqReport r = report(userId, "u", 4, JfqReportStatus.DEFAULT.getValue(), new Date());
		// A stored, unpaid report matches only with its own source.
		assertTrue(mobileJfqManager.checkReportUpdatable(r.getTradeId(), 4));
		assertFalse(mobileJfqManager.checkReportUpdatable(r.getTradeId(), 3));
		mobileJfqManager.updateJfqRportPayInfo(r.getId(), JfqReportStatus.SUCCESS, new Date());
		// Once it is paid with SUCCESS, the report can no longer be updated.
		assertFalse(mobileJfqManager.checkReportUpdatable(r.getTradeId(), 4));
	}

	@Test
	public void patchRemedyAndLookUps() throws Exception {
		long userId = IDS.incrementAndGet();
		for (long adId : new long[] { 7L, 8L }) {
			JfqReportPatch patch = new JfqReportPatch();
			patch.setUserId(userId);
			patch.setCookie("c" + userId);
			patch.setAdId(adId);
			patch.setSource(1);
			mobileJfqManager.remedyJfqReportPatch(patch);
		}
		assertEquals(2, mobileJfqManager.countJfqReportPatchByUserId(userId));
		// The patch for ad 8, saved last, is listed first.
		assertEquals(8L, mobileJfqManager.getJfqReportPatch(userId).get(0).getAdId().longValue());
		assertEquals(userId, mobileJfqManager.getJfqReportPatch("c" + userId, 7L).getUserId().longValue());
		// No patch exists for ad 9 under this cookie, so the lookup gives null.
		assertNull(mobileJfqManager.getJfqReportPatch("c" + userId, 9L));
	}

	@Test
	public void whiteListWinsOverBlackList() throws Exception {
		long white = IDS.incrementAndGet(), both = IDS.incrementAndGet(), none = IDS.incrementAndGet();
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Type 1 rows form the white list and type 0 rows the black list; the user both is in
		// each.
		jdbc.update("INSERT INTO jfq_black_white_user_list (user_id, type) VALUES (?, 1), (?, 1), (?, 0)", white, both, both);
		CacheContext.refreshFlag.set(true);
		try {
			assertTrue(mobileJfqManager.getJfqWhiteUserId().containsAll(Arrays.asList(white, both)));
			assertTrue(mobileJfqManager.getJfqBlackUserId().contains(both));
			assertFalse(mobileJfqManager.getJfqBlackUserId().contains(white));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		// All three users may play: both despite being black-listed, and none despite being in
		// neither list.
		assertTrue(mobileJfqManager.checkFenzPlayEnableByUserId(white));
		assertTrue(mobileJfqManager.checkFenzPlayEnableByUserId(both));
		assertTrue(mobileJfqManager.checkFenzPlayEnableByUserId(none));
	}

	@Test
	public void monthlyHistoryTablesJoinTheConfirmedPages() throws Exception {
		List<String> months = mobileJfqManager.getAllHisJfqTablePosfix();
		assertEquals("201404", months.get(0));
		// to two months ago
		assertEquals(new SimpleDateFormat("yyyyMM").format(DateUtils.addMonths(new Date(), -2)), months.get(months.size() - 1));
		// The tenth entry lies nine months after the first, so the suffixes run one per month
		// without gaps.
		assertEquals("201501", months.get(9));

		long userId = IDS.incrementAndGet();
		Date now = new Date();
		List<Long> mainIds = new ArrayList<Long>();
		for (int i = 0; i < 3; i++) {
			mainIds.add(report(userId, "h", 1, 1, DateUtils.addMinutes(now, -i)).getId());
		}
		// Far older than the three recent reports, but still stored in the main table rather than
		// a history table.
		Long oldMain = report(userId, "h", 1, 1, date("2020-03-01 10:00:00")).getId();
		JfqReport may = new JfqReport();
		may.setId(IDS.incrementAndGet());
		may.setUserId(userId);
		may.setTradeId("tmay" + userId);
		may.setSource(3);
		may.setAdIdStr("h");
		may.setStatus(2);
		may.setTradeTime(date("2014-05-02 10:00:00"));
		// History rows carry their own ids from IDS and are read back from the table named by
		// their trade month's suffix.
		mobileJfqManager.addHisJfqReport(may);
		JfqReport june = new JfqReport();
		june.setId(IDS.incrementAndGet());
		june.setUserId(userId);
		june.setCookie("cjune" + userId);
		june.setStatus(2);
		june.setTradeTime(date("2014-06-02 10:00:00"));
		mobileJfqManager.addHisJfqReport(june);

		assertEquals("tmay" + userId, mobileJfqManager.getHisJfqReportById("201405", may.getId()).getTradeId());
		assertTrue(mobileJfqManager.existJfqReportByTradeId("201405", "tmay" + userId, 3, "h"));
		assertFalse(mobileJfqManager.existJfqReportByTradeId("201406", "tmay" + userId, 3, "h"));
		assertTrue(mobileJfqManager.existJfqReport("201406", "cjune" + userId, null, null, null, null));
		assertTrue(mobileJfqManager.existJfqReport("201406", userId, null, null, null, null));
		// The history list holds oldMain, then june, then may, and none of the three recent
		// main-table reports.
		assertEquals(Arrays.asList(oldMain, june.getId(), may.getId()), idsOf(mobileJfqManager.getHisSimpleJfqReport(userId)));

		// Pages here are 1-based. Three recent reports, oldMain and two history rows give 6 rows:
		// main-table rows come first, newest trade time first, then the history rows.
		PageBean<JfqReport> page1 = mobileJfqManager.getConfirmJfqReport(userId, 1, 2);
		assertEquals(6, page1.getTotalRows());
		assertEquals(mainIds.subList(0, 2), reportIds(page1.getList()));
		assertEquals(Arrays.asList(mainIds.get(2), oldMain), reportIds(mobileJfqManager.getConfirmJfqReport(userId, 2, 2).getList()));
		assertEquals(Arrays.asList(june.getId(), may.getId()), reportIds(mobileJfqManager.getConfirmJfqReport(userId, 3, 2).getList()));
		// Page 5 would start at row 9 of 6, so its list is empty.
		assertTrue(mobileJfqManager.getConfirmJfqReport(userId, 5, 2).getList().isEmpty());
		// This list reads the main table only, so it holds the three recent reports and oldMain.
		assertEquals(4, mobileJfqManager.getJfqReportList(userId, 1, 10).getTotalRows());
	}

	/**
	 * Collects ids in list order, so that assertions on order can compare the lists directly.
	 */
	private static List<Long> idsOf(List<com.cyrirex.mobile.domain.jfq.JfqSimpleInfo> infos) {
		List<Long> ids = new ArrayList<Long>();
		for (com.cyrirex.mobile.domain.jfq.JfqSimpleInfo info : infos) {
			ids.add(info.getId());
		}
		return ids;
	}

	private static List<Long> reportIds(List<JfqReport> reports) {
		List<Long> ids = new ArrayList<Long>();
		for (JfqReport r : reports) {
			ids.add(r.getId());
		}
		return ids;
	}
}
