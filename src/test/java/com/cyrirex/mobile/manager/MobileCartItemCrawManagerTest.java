/*
 * Drives the cart-item crawl manager against the real context and database. A tbk_item row with a
 * click URL is what makes an item count as taoke in these tests. The tests show that an item
 * without such a row marks its seller as not taoke, and that the mark sticks. Clicks return the
 * item's URL with an outer code appended. The refresh check answers true only when the user has no
 * click or user_item visit for that seller in the last seven days.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.dao.MobileCartItemClickDAO;
import com.cyrirex.mobile.domain.MobileCartItemClick;
import com.cyrirex.mobile.domain.MobileCartItemCraw;

/**
 * J6: cart item crawl through the context's mobileCartItemCrawManager; taoke items are rows of
 * the item centre's tbk_item, visits rows of user_item.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileCartItemCrawManagerTest {

	/**
	 * One day in milliseconds: 24 × 3,600,000 = 86,400,000. The L suffix makes the product a long,
	 * so multiples such as 8 * DAY are long arithmetic.
	 */
	private static final long DAY = 24 * 3600000L;

	@Autowired
	private MobileCartItemCrawManager mobileCartItemCrawManager;
	@Autowired
	private MobileCartItemClickDAO mobileCartItemClickDAO;
	@Autowired
	private DataSource dataSource;

	private JdbcTemplate jdbc;
	/**
	 * Every user id, item id and seller nick below is taken by pre-incrementing this counter. It
	 * starts at nanoTime, so values are unlikely to collide with rows from earlier runs or with
	 * each other within a run.
	 */
	private long id = System.nanoTime();

	@Before
	public void setUp() {
		jdbc = new JdbcTemplate(dataSource);
	}

	/**
	 * Inserting into tbk_item is what turns the item into a taoke item. Callers that pass ++id
	 * without this call get an item the manager treats as non-taoke.
	 */
	private long taokeItem(String url) {
		long itemId = ++id;
		jdbc.update("INSERT INTO tbk_item (item_id, mobile_click_url) VALUES (?, ?)", itemId, url);
		return itemId;
	}

	/**
	 * Returns the manager's verdict: true when the cart item is kept, false when it is refused.
	 */
	private boolean add(long userId, long itemId, String sellerNick) {
		MobileCartItemCraw craw = new MobileCartItemCraw();
		craw.setUserId(userId);
		craw.setItemId(itemId);
		craw.setSellerNick(sellerNick);
		return mobileCartItemCrawManager.addMobileCartItemCraw(craw);
	}

	@Test
	public void keepsCartItemsOfTaokeSellersOnlyOncePerUserAndItem() {
		long userId = ++id;
		long item = taokeItem("http://c/1");
		String taoke = "taoke" + id;
		assertTrue(add(userId, item, taoke));
		// A second add of the same user and item still reports true, but the list below must hold
		// only one row. A duplicate is therefore accepted without being stored twice.
		assertTrue(add(userId, item, taoke));
		assertEquals(1, mobileCartItemCrawManager.getMobileCartItemListByUserId(userId).size());
		MobileCartItemCraw stored = mobileCartItemCrawManager.getMobileCartItemCrawByUserIdAndItemId(userId, item);
		assertEquals(taoke, stored.getSellerNick());
		// update_time is pushed back to the epoch (Timestamp(0)), so the next assertion only
		// passes if updateMobileCartItemUpdateTime writes a later time.
		jdbc.update("UPDATE mobile_cart_item_craw SET update_time = ? WHERE id = ?", new Timestamp(0), stored.getId());
		mobileCartItemCrawManager.updateMobileCartItemUpdateTime(userId, item);
		assertTrue(mobileCartItemCrawManager.getMobileCartItemCrawByUserIdAndItemId(userId, item).getUpdateTime().getTime() > 0);
		// A user id of 0 is refused even for a taoke item.
		assertFalse(add(0, item, taoke));

		jdbc.update("INSERT INTO mobile_cart_white_user (user_id) VALUES (?)", userId);
		assertTrue(mobileCartItemCrawManager.isMobileCartWhiteUser(userId));
		assertFalse(mobileCartItemCrawManager.isMobileCartWhiteUser(userId + 1));
	}

	@Test
	public void aSellerWithoutTaokeItemIsRememberedAsNotTaoke() {
		long userId = ++id;
		String taoke = "taoke" + id;
		String other = "other" + id;
		assertTrue(add(userId, taokeItem("http://c/2"), taoke));
		assertTrue(mobileCartItemCrawManager.isTaokeSeller(taoke));
		assertFalse(mobileCartItemCrawManager.isNotTaokeSeller(taoke));

		// ++id has no tbk_item row, so the item is refused. The seller is then recorded as not
		// taoke, which the next two checks read back.
		assertFalse(add(userId, ++id, other));
		assertTrue(mobileCartItemCrawManager.isNotTaokeSeller(other));
		assertFalse(mobileCartItemCrawManager.isTaokeSeller(other));
		// once known as not taoke, even a taoke item of the seller is not kept
		long later = taokeItem("http://c/3");
		assertFalse(add(userId, later, other));
		// Beyond the false return, nothing may be stored for the refused item.
		assertNull(mobileCartItemCrawManager.getMobileCartItemCrawByUserIdAndItemId(userId, later));
	}

	@Test
	public void aClickGivesTheUrlWithTheOuterCodeAndStopsTheRefresh() {
		long userId = ++id;
		String seller = "s" + id;
		// With no query string in the click URL, the outer code is appended after "?unid=".
		String url = mobileCartItemCrawManager.addUserCartItemClick(userId, taokeItem("http://c/4"), seller, 1);
		assertTrue(url, url.startsWith("http://c/4?unid="));
		String withQuery = mobileCartItemCrawManager.addUserCartItemClick(userId, taokeItem("http://c/5?a=1"), seller, 1);
		assertTrue(withQuery, withQuery.startsWith("http://c/5?a=1&unid="));
		// Compares the text after the first '=' of the first URL with the text after the last '='
		// of the second, so each click must get a different outer code.
		assertTrue(!url.substring(url.indexOf('=') + 1).equals(withQuery.substring(withQuery.lastIndexOf('=') + 1)));
		// An item without a tbk_item row yields no URL.
		assertNull(mobileCartItemCrawManager.addUserCartItemClick(userId, ++id, seller, 1));
		// The clicks above were recorded for this seller, so a refresh is no longer due.
		assertFalse(mobileCartItemCrawManager.checkRefreshStatusByCartItem(userId, seller));
	}

	@Test
	public void refreshesOnlyWithoutAClickOrVisitInSevenDays() {
		long userId = ++id;
		// A user with no clicks or visits at all is due for a refresh.
		assertTrue(mobileCartItemCrawManager.checkRefreshStatusByCartItem(userId, "none"));

		MobileCartItemClick click = new MobileCartItemClick();
		click.setUserId(userId);
		click.setItemId(1L);
		click.setSellerNick("clicked");
		mobileCartItemClickDAO.addUserCartItemClick(click);
		assertFalse(mobileCartItemCrawManager.checkRefreshStatusByCartItem(userId, "clicked"));
		// Moving the click 8 days back puts it outside the seven-day window, so the refresh
		// becomes due again.
		jdbc.update("UPDATE mobile_cart_item_click SET click_time = ? WHERE id = ?", new Timestamp(System.currentTimeMillis() - 8 * DAY), click.getId());
		assertTrue(mobileCartItemCrawManager.checkRefreshStatusByCartItem(userId, "clicked"));

		long now = System.currentTimeMillis();
		// One visit 3 days ago (inside the window) and one 8 days ago (outside), each for its own
		// seller nick, so each case is checked on its own.
		jdbc.update("INSERT INTO user_item (user_id, item_id, seller_nick, visit_time) VALUES (?, 1, 'visited', ?), (?, 2, 'old', ?)",
				userId, new Timestamp(now - 3 * DAY), userId, new Timestamp(now - 8 * DAY));
		assertFalse(mobileCartItemCrawManager.checkRefreshStatusByCartItem(userId, "visited"));
		assertTrue(mobileCartItemCrawManager.checkRefreshStatusByCartItem(userId, "old"));
	}
}
