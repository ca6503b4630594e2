/*
 * Tests the brand-sale manager against rows written straight into its tables with JdbcTemplate.
 * The brand helper inserts a sale and returns its generated key, image and item attach images and
 * items to it, and ids turns results into id lists for comparison. Each test gets its own category
 * id from System.nanoTime, so category queries see only its brands. setUp sets the thread-local
 * CacheContext.refreshFlag and tearDown clears it, so other tests on the thread get normal
 * caching.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.common.pinpaitnew.PinpaitNewCategoryType;
import com.cyrirex.domain.PageBean;
import com.cyrirex.item.domain.Item;
import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.domain.MobilePinpait;

/**
 * J3: brand sales through the context's mobilePinpaitManager, on rows put in the brand-sale and
 * item-centre stand-ins' tables. Every call reloads (refresh flag), as the lists are cached.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobilePinpaitManagerTest {

	/**
	 * Milliseconds in one hour, used to turn the hour offsets passed to brand into timestamps.
	 */
	private static final long HOUR = 3600000L;

	@Autowired
	private MobilePinpaitManager mobilePinpaitManager;
	@Autowired
	private DataSource dataSource;

	private JdbcTemplate jdbc;
	/**
	 * JUnit builds a new instance for each test, so the brands of one test share a category that
	 * no other test uses.
	 */
	private long category = System.nanoTime();

	@Before
	public void setUp() {
		jdbc = new JdbcTemplate(dataSource);
		CacheContext.refreshFlag.set(true);
	}

	@After
	public void tearDown() {
		CacheContext.refreshFlag.set(false);
	}

	/** A mobile brand sale from now + startHours to now + endHours. */
	private long brand(final int status, final int fullCut, final long startHours, final long endHours) {
		final long now = System.currentTimeMillis();
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		// RETURN_GENERATED_KEYS lets the key holder receive the new row's id. The position is
		// fixed at 0.
		jdbc.update(con -> {
			PreparedStatement ps = con.prepareStatement("INSERT INTO pinpait_new (status, show_type, category_id, full_cut, position, start_time, end_time)"
					+ " VALUES (?, 2, ?, ?, 0, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, status);
			ps.setLong(2, category);
			ps.setInt(3, fullCut);
			// For brand(1, 0, -1, 48) the sale started an hour ago and ends in two days, so it is
			// online now; a start offset of 24 puts the start one day ahead.
			ps.setTimestamp(4, new Timestamp(now + startHours * HOUR));
			ps.setTimestamp(5, new Timestamp(now + endHours * HOUR));
			return ps;
		}, key);
		return key.getKey().longValue();
	}

	private void image(long pinpaitId, int type, int location, int style, String url) {
		jdbc.update("INSERT INTO pinpait_new_images (pinpait_id, type, location, style, image_url) VALUES (?, ?, ?, ?, ?)",
				pinpaitId, type, location, style, url);
	}

	/**
	 * Items are stored with status 1 and position 0; presale 1 marks a presale item.
	 */
	private void item(long pinpaitId, long itemId, String type, int presale) {
		jdbc.update("INSERT INTO pinpait_item (pinpait_id, item_id, type, status, presale, position) VALUES (?, ?, ?, 1, ?, 0)",
				pinpaitId, itemId, type, presale);
	}

	private List<Long> ids(List<MobilePinpait> list) {
		List<Long> ids = new ArrayList<Long>();
		// A null list counts as empty, so a query that returns null gives an empty id list instead
		// of a NullPointerException.
		for (MobilePinpait mp : list == null ? new ArrayList<MobilePinpait>() : list) {
			ids.add(mp.getPinpaitNew().getId());
		}
		return ids;
	}

	@Test
	public void listsBrandsOfACategoryWithImagesAndPagesTheirItems() throws Exception {
		// One online brand gets a list image (type 2, location 1, PHONE_HIGH style), a logo (type
		// 1, location 4) and three items; only the two taobao items have item-centre rows with
		// titles.
		long brand = brand(1, 0, -1, 48);
		image(brand, 2, 1, MobileDisplayStyle.PHONE_HIGH.getValue(), "entrance.png");
		image(brand, 1, 4, 0, "logo.png");
		long itemId = System.nanoTime();
		jdbc.update("INSERT INTO ic_item (id, title) VALUES (?, 'one'), (?, 'two')", itemId, itemId + 1);
		item(brand, itemId, "taobao", 0);
		item(brand, itemId + 1, "taobao", 0);
		item(brand, itemId + 2, "tmall", 0);

		PageBean<MobilePinpait> page = mobilePinpaitManager.getMobilePinpaitListByCateId(
				PinpaitNewCategoryType.COMMON_CATEGORY.getType(), category, 10, 1);
		assertEquals(Arrays.asList(brand), ids(page.getList()));
		MobilePinpait mp = page.getList().get(0);
		assertEquals("logo.png", mp.getLogo());
		assertEquals("entrance.png", mp.getImageUrlForListByStyle(MobileDisplayStyle.PHONE_HIGH));
		assertEquals(3, mp.getPinpaitItemSupport().getItemCount().intValue());

		// With page size 2, the total of 3 counts every item of the brand, while page 1 holds the
		// two taobao items resolved to their titles.
		PageBean<Item> items = mobilePinpaitManager.getPinpaitItemListByPinpaitId(brand, 2, 1);
		assertEquals(3, items.getTotalRows());
		List<String> titles = new ArrayList<String>();
		for (Item item : items.getList()) {
			titles.add(item.getTitle());
		}
		assertEquals(Arrays.asList("one", "two"), titles);
		// the third item is a tmall one: not looked up in the item centre
		assertTrue(mobilePinpaitManager.getPinpaitItemListByPinpaitId(brand, 2, 2).getList().isEmpty());

		// The tmall item maps back to its brand. An item not stored as tmall gives 0 rather than
		// null.
		assertEquals(brand, mobilePinpaitManager.getB2CPingpaitIdForMobileLimt1("tmall", itemId + 2).longValue());
		assertEquals(0L, mobilePinpaitManager.getB2CPingpaitIdForMobileLimt1("tmall", itemId).longValue());
	}

	@Test
	public void hideFullCutLeavesOutFullCutBrands() {
		// These two online brands differ only in full_cut; with the hide flag true, only the plain
		// one is listed.
		long plain = brand(1, 0, -1, 48);
		long fullCut = brand(1, 1, -1, 48);
		int type = PinpaitNewCategoryType.COMMON_CATEGORY.getType();
		assertEquals(Arrays.asList(plain), ids(mobilePinpaitManager.getMobilePinpaitListByCateId(type, category, 10, 1, true).getList()));
		assertEquals(Arrays.asList(plain, fullCut), ids(mobilePinpaitManager.getMobilePinpaitListByCateId(type, category, 10, 1, false).getList()));
		// the whole online list is kept for each flag apart
		assertTrue(ids(mobilePinpaitManager.loadAllMobilePinpait(false)).contains(fullCut));
		// From here on the calls read the cache instead of reloading, and the true and false lists
		// must still differ on the full-cut brand; tearDown still resets the flag.
		CacheContext.refreshFlag.set(false);
		assertFalse(ids(mobilePinpaitManager.loadAllMobilePinpait(true)).contains(fullCut));
		assertTrue(ids(mobilePinpaitManager.loadAllMobilePinpait(false)).contains(fullCut));
	}

	@Test
	public void aBrandNotYetStartedIsFoundOnlyWhenStartTimeIsIgnored() {
		// This brand starts in 24 hours, so it is online but has not begun. The offline brand has
		// status 0 even though its times are current.
		long future = brand(1, 0, 24, 48);
		long offline = brand(0, 0, -1, 48);
		assertNull(mobilePinpaitManager.getMobilePinpaitByPinpaitId(future));
		assertNotNull(mobilePinpaitManager.getMobilePinpaitByPinpaitIdIgnoreStartTime(future));
		assertNull(mobilePinpaitManager.getMobilePinpaitByPinpaitIdIgnoreStartTime(offline));
		// The not-begun category is expected to find brands whatever their category id (0 is
		// passed here). The page size of 1000 lets this test's brand show up among other rows in
		// the table.
		List<Long> notBegun = ids(mobilePinpaitManager.getMobilePinpaitListByCateId(
				PinpaitNewCategoryType.HAVENT_BEGIN.getType(), 0, 1000, 1).getList());
		assertTrue(notBegun.contains(future));
		assertFalse(notBegun.contains(offline));
	}

	@Test
	public void oldClientsDoNotGetBrandsWhoseItemsAreAllPresale() {
		// Three online brands: presale has only a presale item, normal has one presale and one
		// ordinary item, and noBanner has no image. Version 6.4 is expected to drop the
		// all-presale brand and 6.5 to keep it. The brand without a type 2, location 1 image is
		// left out for both versions.
		long presale = brand(1, 0, -1, 48);
		long normal = brand(1, 0, -1, 48);
		long noBanner = brand(1, 0, -1, 48);
		image(presale, 2, 1, 1, "p.png");
		image(normal, 2, 1, 1, "n.png");
		item(presale, 1L, "taobao", 1);
		item(normal, 2L, "taobao", 1);
		item(normal, 3L, "taobao", 0);
		List<Long> old = ids(mobilePinpaitManager.loadMobilePinpaitForBrand(6.4));
		List<Long> current = ids(mobilePinpaitManager.loadMobilePinpaitForBrand(6.5));
		assertTrue(old.contains(normal) && !old.contains(presale) && !old.contains(noBanner));
		assertTrue(current.contains(normal) && current.contains(presale) && !current.contains(noBanner));
	}
}
