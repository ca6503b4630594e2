/*
 * Tests the trade manager on the live trade table, the history tables it picks from a trade's
 * creation time, and order-track creation joined from detail, item, user and visit rows. Every id
 * comes from one shared counter seeded by the clock, so rows from earlier runs never match. The
 * order-track test shows which parent trades get tracks, how their fields are filled, and that a
 * second call adds nothing.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.common.MobileTradeStatus;
import com.cyrirex.fanli.domain.MobileTrade;

/**
 * J29: trades, their history tables and the order tracks made from them, through the context's
 * mobileTradeManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileTradeManagerTest {

	/**
	 * Shared by all tests so trade, parent, user and item ids stay unique within a run. The
	 * millisecond times 1000 seed keeps them apart from earlier runs.
	 */
	private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);

	@Autowired
	private MobileTradeManager mobileTradeManager;
	@Autowired
	private DataSource dataSource;

	/**
	 * Stores a paid trade under a new trade id. Its amount is the price plus 0.9, so a price of
	 * 10.00 gives 10.90, and the seller nick is "seller" plus the item id.
	 */
	private MobileTrade addTrade(Long parentId, long userId, long itemId, String price, Date created) {
		MobileTrade trade = new MobileTrade();
		trade.setTradeId(IDS.incrementAndGet());
		trade.setParentTradeId(parentId);
		trade.setUserId(userId);
		trade.setItemId(itemId);
		trade.setSubTradePrice(new BigDecimal(price));
		trade.setTradeAmount(new BigDecimal(price).add(new BigDecimal("0.9")));
		trade.setSellerNick("seller" + itemId);
		trade.setStatus(MobileTradeStatus.PAID.getValue());
		trade.setTradeCreateTime(created);
		mobileTradeManager.addMobileTrade(trade);
		return trade;
	}

	private static Date secondsAgo(long seconds) {
		// Truncated to whole seconds, so dates compare equal after a round trip through the
		// database.
		return DateUtils.truncate(new Date(System.currentTimeMillis() - seconds * 1000), java.util.Calendar.SECOND);
	}

	@Test
	public void storesTradesAndLooksThemUpByTradeParentUserAndItem() {
		long parent = IDS.incrementAndGet(), user = IDS.incrementAndGet(), item1 = IDS.incrementAndGet(), item2 = IDS.incrementAndGet();
		Date created = secondsAgo(3 * 86400);
		MobileTrade t1 = addTrade(parent, user, item1, "10.00", created);
		MobileTrade t2 = addTrade(parent, user, item2, "20.00", secondsAgo(2 * 86400));
		// A trade with only a user id: it gets no id, and it is not counted among the user's two
		// trades below.
		MobileTrade noIds = new MobileTrade();
		noIds.setUserId(user);
		mobileTradeManager.addMobileTrade(noIds);
		assertNull(noIds.getId());

		assertTrue(mobileTradeManager.existMobileTradeByTypeId(t1.getTradeId()));
		assertEquals(item1, mobileTradeManager.getMobileTradeByTypeId(t1.getTradeId()).getItemId().longValue());
		MobileTrade change = new MobileTrade();
		change.setTradeId(t1.getTradeId());
		change.setSellerNick("other");
		// Only the seller nick is set, and the check below shows the amount is kept, so null
		// fields are not written.
		mobileTradeManager.updateMobileTradeByTradeId(change);
		MobileTrade stored = mobileTradeManager.getMobileTradeByTypeId(t1.getTradeId());
		assertEquals("other", stored.getSellerNick());
		assertEquals(0, new BigDecimal("10.90").compareTo(stored.getTradeAmount()));

		assertEquals(2, mobileTradeManager.getMobileTradeByParentTradeId(parent).size());
		assertEquals(2, mobileTradeManager.getMobileTrade(user).size());
		List<MobileTrade> byItem = mobileTradeManager.getMobileTradeByUserIdAndItemId(user, item2);
		assertEquals(Arrays.asList(t2.getTradeId()), tradeIds(byItem));
		assertEquals(Arrays.asList(t1.getTradeId()), tradeIds(mobileTradeManager.getHisTradeByTradeInfo(user, item1,
				DateUtils.addDays(created, -1), DateUtils.addDays(created, 1))));
		// With null item and time bounds, the history search returns every trade of the user.
		assertEquals(2, mobileTradeManager.getHisTradeByTradeInfo(user, null, null, null).size());
		// Called with t1's creation time and 1, it returns t1 alone even though t2 also belongs to
		// the user.
		assertEquals(Arrays.asList(t1.getTradeId()), tradeIds(mobileTradeManager.getHisTradeByTradeCreateTime(created, 1)));

		Date before = secondsAgo(5);
		// Changes the status of the one trade of that parent with item2 and returns the row count.
		assertEquals(1, mobileTradeManager.updateMobileTradeStatusByParent(parent, item2, MobileTradeStatus.SUCCESS.getValue()));
		List<Long> changed = new ArrayList<Long>();
		// Trades above t1's id changed in the last few minutes with status SUCCESS, up to 1000 of
		// them. Rows of other parents are skipped because other runs may match.
		for (MobileTrade trade : mobileTradeManager.getMobileTrade(t1.getId() - 1, before, DateUtils.addMinutes(before, 5),
				new MobileTradeStatus[] { MobileTradeStatus.SUCCESS }, 1000)) {
			if (trade.getParentTradeId() == parent) {
				changed.add(trade.getTradeId());
			}
		}
		assertEquals(Arrays.asList(t2.getTradeId()), changed);
		// Both stored trades of the user get the new track time.
		assertEquals(2, mobileTradeManager.updateMobileTradeTrackTime(user, new Date()));

		mobileTradeManager.deleteMobileTradeById(t1.getId());
		assertFalse(mobileTradeManager.existMobileTradeByTypeId(t1.getTradeId()));
	}

	@Test
	public void statusByParentChangesOnlyTheTradesOfThatItemAndNeedsBothIdsAndAStatus() {
		long parent = IDS.incrementAndGet(), user = IDS.incrementAndGet(), item = IDS.incrementAndGet();
		MobileTrade t1 = addTrade(parent, user, item, "1.00", new Date());
		MobileTrade t2 = addTrade(parent, user, item + 1, "2.00", new Date());
		String closed = MobileTradeStatus.CLOSED.getValue();
		assertEquals(0, mobileTradeManager.updateMobileTradeStatusByParent(0, item, closed));
		assertEquals(0, mobileTradeManager.updateMobileTradeStatusByParent(parent, 0, closed));
		// A zero parent, a zero item or a blank status each change no rows, and t1 stays paid.
		assertEquals(0, mobileTradeManager.updateMobileTradeStatusByParent(parent, item, " "));
		assertEquals(MobileTradeStatus.PAID.getValue(), mobileTradeManager.getMobileTradeByTypeId(t1.getTradeId()).getStatus());
		// Only the trade with this item changes, and its sibling under the same parent keeps its
		// paid status.
		assertEquals(1, mobileTradeManager.updateMobileTradeStatusByParent(parent, item, closed));
		assertEquals(closed, mobileTradeManager.getMobileTradeByTypeId(t1.getTradeId()).getStatus());
		assertEquals(MobileTradeStatus.PAID.getValue(), mobileTradeManager.getMobileTradeByTypeId(t2.getTradeId()).getStatus());
	}

	@Test
	public void historyGoesToTheTableOfItsMonthOrTo2014() throws Exception {
		long parent = IDS.incrementAndGet();
		MobileTrade old = new MobileTrade();
		old.setTradeId(IDS.incrementAndGet());
		old.setParentTradeId(parent);
		old.setTradeCreateTime(new SimpleDateFormat("yyyy-MM-dd").parse("2014-06-01"));
		// This old creation time goes to the year-keyed table checked below, not to any month
		// table.
		mobileTradeManager.insertHisMobileTrade(old);
		MobileTrade recent = new MobileTrade();
		recent.setTradeId(IDS.incrementAndGet());
		recent.setParentTradeId(parent + 1);
		recent.setTradeCreateTime(new Date());
		mobileTradeManager.insertHisMobileTrade(recent);
		MobileTrade first = new MobileTrade();
		first.setTradeId(IDS.incrementAndGet());
		first.setTradeCreateTime(new SimpleDateFormat("yyyy-MM-dd").parse("2015-01-01"));
		mobileTradeManager.insertHisMobileTrade(first);
		// A trade from a fixed earlier month is found under that month's key.
		assertTrue(mobileTradeManager.existHisMobileTradeByTradeId(first.getTradeId(), "201501"));

		String month = new SimpleDateFormat("yyyyMM").format(new Date());
		assertTrue(mobileTradeManager.existHisMobileTradeByTradeId(old.getTradeId(), "2014"));
		// The old trade is absent from the current month's table.
		assertFalse(mobileTradeManager.existHisMobileTradeByTradeId(old.getTradeId(), month));
		assertTrue(mobileTradeManager.existHisMobileTradeByTradeId(recent.getTradeId(), month));
		assertTrue(mobileTradeManager.existHisMobileTradeByParentTradeId(parent + 1, month));
		// Lookup by parent respects the table: the old trade's parent is not in this month's
		// table.
		assertFalse(mobileTradeManager.existHisMobileTradeByParentTradeId(parent, month));
	}

	@Test
	public void orderTracksAreMadeOnceForRecentPaidDetailsOfParentsWithoutRebate() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		long user = IDS.incrementAndGet(), item1 = IDS.incrementAndGet(), item2 = IDS.incrementAndGet();
		long p1 = IDS.incrementAndGet(), p2 = IDS.incrementAndGet(), p3 = IDS.incrementAndGet(), p4 = IDS.incrementAndGet();
		List<MobileTrade> trades = new ArrayList<MobileTrade>();
		// Parent p1 gets two trades from a day ago. p2 also has a rebate row, p3's trade is 50
		// days old, and p4 has no detail row. Only p1 should yield a track.
		MobileTrade t1 = addTrade(p1, user, item1, "10.00", secondsAgo(86400));
		trades.add(t1);
		trades.add(addTrade(p1, user, item2, "20.00", secondsAgo(86400)));
		trades.add(addTrade(p2, user, item1, "10.00", secondsAgo(86400)));
		trades.add(addTrade(p3, user, item1, "10.00", secondsAgo(50 * 86400)));
		trades.add(addTrade(p4, user, item1, "10.00", secondsAgo(86400)));
		// Detail rows keyed by the parent id as text, with effect 1 and the given pay amount and
		// order status.
		String detail = "INSERT INTO mms_item_order_detail (order_no, item_id, title, pay_amount, effect, order_status, order_create_time, create_time) VALUES (?, ?, ?, ?, 1, ?, NOW(), NOW())";
		jdbc.update(detail, "" + p1, item1, "item one", 1000, "confirm");
		// Item2's detail is marked expire, which keeps it out of p1's tracks, leaving a count of
		// 1.
		jdbc.update(detail, "" + p1, item2, "item two", 2000, "expire");
		jdbc.update(detail, "" + p2, item1, "item one", 1000, null);
		jdbc.update(detail, "" + p3, item1, "item one", 1000, null);
		// The rebate row that excludes p2.
		jdbc.update("INSERT INTO platform_trade (parent_id, create_time) VALUES (?, NOW())", p2);
		jdbc.update("INSERT INTO ic_item (id, pic) VALUES (?, ?)", item1, "http://img/a.jpg_100x100.jpg");
		// The nick is stored percent-encoded, and the track holds it decoded.
		jdbc.update("INSERT INTO uc_user (id, taobao_nick) VALUES (?, ?)", user, "%E5%B0%8F%E6%98%8E");
		jdbc.update("INSERT INTO user_item (user_id, item_id, visit_time) VALUES (?, ?, '2026-01-02 03:04:05')", user, item1);

		// One track, for p1 and item1, out of the five trades passed.
		assertEquals(1, mobileTradeManager.createOrderTrack(trades));
		Map<String, Object> track = jdbc.queryForMap("SELECT * FROM order_track WHERE parent_id = ?", p1);
		assertEquals(t1.getTradeId().longValue(), ((Number) track.get("trade_id")).longValue());
		assertEquals(item1, ((Number) track.get("item_id")).longValue());
		assertEquals("item one", track.get("item_title"));
		// The picture url is kept without its size suffix.
		assertEquals("http://img/a.jpg", track.get("item_image"));
		assertEquals("小明", track.get("user_nick"));
		assertEquals("seller" + item1, track.get("seller_nick"));
		// 10.0 is t1's price, shared here by the detail row for item1.
		assertEquals(10.0, ((Number) track.get("pay_amount")).doubleValue(), 0.001);
		// The last visit time is copied from the user-item row.
		assertEquals("2026-01-02 03:04:05", track.get("last_visit_time").toString().substring(0, 19));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM order_track WHERE parent_id IN (?, ?, ?)", p2, p3, p4));

		// A second call for a parent that already has a track creates nothing.
		assertEquals(0, mobileTradeManager.createOrderTrack(Arrays.asList(t1)));

		// two trades of one item at different prices: each track takes the amount of its own trade
		long p5 = IDS.incrementAndGet();
		MobileTrade cheap = addTrade(p5, user, item1, "10.00", secondsAgo(86400));
		addTrade(p5, user, item1, "30.00", secondsAgo(86400));
		jdbc.update(detail, "" + p5, item1, "item one", 1000, null);
		jdbc.update(detail, "" + p5, item1, "item one", 3000, null);
		// Only one of p5's trades is passed, yet both get tracks, so tracks are built per parent.
		assertEquals(2, mobileTradeManager.createOrderTrack(Arrays.asList(cheap)));
		for (Map<String, Object> row : jdbc.queryForList("SELECT trade_id, pay_amount FROM order_track WHERE parent_id = ?", p5)) {
			long tradeId = ((Number) row.get("trade_id")).longValue();
			assertEquals(tradeId == cheap.getTradeId() ? 10.0 : 30.0, ((Number) row.get("pay_amount")).doubleValue(), 0.001);
		}
		// A trade with no parent id makes track creation throw IllegalStateException instead of
		// being skipped.
		MobileTrade noParent = new MobileTrade();
		try {
			mobileTradeManager.createOrderTrack(Arrays.asList(noParent));
			fail("a trade without a parent id was taken");
		} catch (IllegalStateException expected) {
		}
	}

	/**
	 * Collects trade ids in list order, so results can be compared as plain lists.
	 */
	private static List<Long> tradeIds(List<MobileTrade> trades) {
		List<Long> ids = new ArrayList<Long>();
		for (MobileTrade trade : trades) {
			ids.add(trade.getTradeId());
		}
		return ids;
	}
}
