/*
 * Tests banner storage, selection by type and by request condition through the banner manager, and
 * the skip events built from banners. banner() adds a base live from an hour ago to an hour ahead
 * with one style-2 image, and byCondition queries a type at style 2 with a product version and a
 * channel. Most tests use a nanoTime type so lists hold only their own banners. The shake,
 * yiyuangou and global types are shared, so they are checked by count deltas, by membership or by
 * forcing a banner into first place. The last test sets its global banner back to status 0 in a
 * finally block.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobileBanner;
import com.cyrirex.mobile.domain.MobileBannerBase;
import com.cyrirex.mobile.domain.MobileBannerImage;
import com.cyrirex.mobile.domain.SkipEvent;
import com.cyrirex.mobile.domain.query.BannerQuery;
import com.cyrirex.mobile.utils.BannerEventUtil;

/**
 * J12: banner bases and images, lists by type and condition through mobileBannerManager, and the
 * skip event a banner opens.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileBannerManagerTest {

	@Autowired
	private MobileBannerManager mobileBannerManager;
	@Autowired
	private DataSource dataSource;

	private long banner(String type, int status, String eventType, String eventArg, String condition) {
		MobileBannerBase base = new MobileBannerBase();
		base.setTitle("banner");
		base.setType(type);
		base.setEventType(eventType);
		base.setEventArg(eventArg);
		base.setConditionStr(condition);
		base.setStatus(status);
		base.setSort(1);
		base.setStartTime(DateUtils.addHours(new Date(), -1));
		base.setEndTime(DateUtils.addHours(new Date(), 1));
		long id = mobileBannerManager.addMobileBannerBase(base);
		// Every banner gets a style-2 image named after its id, which the condition test reads
		// back as the banner's image URL.
		image(id, 2, "b" + id + ".png");
		return id;
	}

	/**
	 * A second image with the same banner and style replaces the first. After new.png and big.png
	 * are added, the first banner has two images, and its style-2 image reads new.png.
	 */
	private void image(long bannerId, int style, String url) {
		MobileBannerImage image = new MobileBannerImage();
		image.setBannerId(bannerId);
		image.setStyle(style);
		image.setImageUrl(url);
		image.setWidth(640);
		image.setHeight(200);
		mobileBannerManager.addOrUpdateBannerImage(image);
	}

	/**
	 * Style is fixed at 2, the style of the helper's images.
	 */
	private List<MobileBanner> byCondition(String type, String productVersion, String channel) {
		BannerQuery query = new BannerQuery();
		query.setType(type);
		query.setStyle(2);
		query.setProductVersion(productVersion);
		query.setChannelID(channel);
		return mobileBannerManager.getMobileBannerByCondition(query);
	}

	private static List<Long> ids(List<? extends MobileBannerBase> list) {
		List<Long> ids = new ArrayList<Long>();
		for (MobileBannerBase banner : list) {
			ids.add(banner.getId());
		}
		return ids;
	}

	@Test
	public void storesBannersWithImagesAndPagesThemByType() {
		String type = "t" + System.nanoTime();
		long first = banner(type, 1, "item", "1", null);
		long second = banner(type, 0, "item", "2", null);
		image(first, 2, "new.png");
		image(first, 3, "big.png");
		MobileBannerBase stored = mobileBannerManager.getMobileBannerBaseAndImageById(first);
		assertEquals(type, stored.getType());
		assertEquals(2, stored.getImageList().size());
		assertEquals("new.png", stored.getImageList().get(0).getImageUrl());
		// For these arguments only the status-0 banner comes back, while the count covers both
		// banners of the type.
		assertEquals(Arrays.asList(second), ids(mobileBannerManager.getMobileBannerBaseListByType(type, 1, 10)));
		assertEquals(2, mobileBannerManager.countMobileBannerBaseListByType(type).intValue());

		// Only the id and status are set; once both banners are online, the condition list gives
		// first, then second.
		MobileBannerBase change = new MobileBannerBase();
		change.setId(second);
		change.setStatus(1);
		mobileBannerManager.updateMobileBannerBase(change);
		assertEquals(Arrays.asList(first, second), ids(byCondition(type, "android_v5.2", "ch")));

		// The shake count is taken first and checked as a delta: of the two shake banners added,
		// only the status-1 one is counted.
		int shakes = mobileBannerManager.countShakeMobileBannerBase();
		long shake = banner("shake", 1, "item", "1", null);
		banner("shake", 0, "item", "1", null);
		assertEquals(shakes + 1, mobileBannerManager.countShakeMobileBannerBase());
		assertTrue(ids(mobileBannerManager.getShakeMobileBannerBaseList(0, shakes + 1)).contains(shake));
		long yiyuan = banner("yiyuangou", 1, "item", "1", null);
		assertTrue(ids(mobileBannerManager.getYiyuangouMobileBannerBaseList(0, 1000)).contains(yiyuan));
	}

	@Test
	public void conditionsFilterBannersAndTheirEventOpensTheSkipEvent() {
		String type = "t" + System.nanoTime();
		// Conditions are stored as JSON. The banner with the {broken condition appears in neither
		// result.
		long any = banner(type, 1, "list", "s1##sub", "{\"needLogin\":true}");
		long ios = banner(type, 1, "item", "7", "{\"device\":\"ios\"}");
		long v5 = banner(type, 1, "wap", "http://a", "{\"version\":\"5.0#5.9\"}");
		long noCh = banner(type, 1, "item", "8", "{\"excludeChannel\":\"bad\"}");
		banner(type, 1, "item", "9", "{broken");
		// For android_v5.2 and channel XBADX, the ios banner and the banner excluding channel bad
		// drop out. For ios_v6.1 and channel good, the 5.0#5.9 version banner drops out instead.
		List<MobileBanner> android52 = byCondition(type, "android_v5.2", "XBADX");
		assertEquals(Arrays.asList(any, v5), ids(android52));
		assertEquals(Arrays.asList(any, ios, noCh), ids(byCondition(type, "ios_v6.1", "good")));

		MobileBanner list = android52.get(0);
		assertTrue(list.isNeedLogin());
		assertEquals("b" + any + ".png", list.getImageUrl());
		// The list event with argument s1##sub gives type sid and arg s1, and the remainder split
		// on ## becomes args.
		SkipEvent event = BannerEventUtil.generateSkipEvent(list);
		assertEquals("sid", event.getEventType());
		assertEquals("s1", event.getArg());
		assertArrayEquals(new String[] { "sub" }, event.getArgs());
		event = BannerEventUtil.generateSkipEvent(android52.get(1));
		assertEquals(Arrays.asList("wl", "http://a"), Arrays.asList(event.getEventType(), event.getArg()));
		assertNull(event.getArgs());

		// This path maps browser to bl and sign to sign, unlike SkipEvent.generateSkipEvent below,
		// which gives al and sr.
		String[][] cases = { { "item", "iid" }, { "browser", "bl" }, { "seckill", "ms" }, { "sign", "sign" } };
		for (String[] c : cases) {
			MobileBanner banner = new MobileBanner();
			banner.setEventType(c[0]);
			banner.setMainKey("k");
			assertEquals(c[1], BannerEventUtil.generateSkipEvent(banner).getEventType());
		}
	}

	@Test
	public void skipEventMapsEventTypesAndSplitsTheArgument() {
		// Each row is event type, argument and expected type. list and sid both give bd for a
		// pinpait_ argument, ITEM shows that type matching ignores case, and an unknown type
		// passes through unchanged.
		String[][] cases = { { "list", "x", "sid" }, { "list", "pinpait_1", "bd" }, { "sid", "pinpait_1", "bd" },
				{ "brand", "1", "br" }, { "sign", "1", "sr" }, { "charge", "1", "ch" }, { "ITEM", "1", "iid" },
				{ "browser", "1", "al" }, { "newGift", "1", "ng" }, { "category", "1", "cd" }, { "other", "1", "other" } };
		for (String[] c : cases) {
			assertEquals(c[0], c[2], SkipEvent.generateSkipEvent(c[0], c[1], "home").getEventType());
		}
		// The argument is trimmed and split on ##, so ' a##b##c ' gives arg a and args b and c.
		// The fourth argument comes back as needLogin.
		SkipEvent event = SkipEvent.generateSkipEvent("item", " a##b##c ", "home", "YES");
		assertEquals("a", event.getArg());
		assertArrayEquals(new String[] { "b", "c" }, event.getArgs());
		assertEquals("YES", event.getNeedLogin());
		// A blank part after ## leaves args null.
		assertNull(SkipEvent.generateSkipEvent("item", "a## ", "home").getArgs());
		// A null argument still maps list to sid.
		assertEquals("sid", SkipEvent.generateSkipEvent("sid", null, "home").getEventType());
		assertEquals("sid", SkipEvent.generateSkipEvent("list", null, "home").getEventType());

		// haihu: versions compare part by part; a link with no page goes through the partner login
		String link = "http://h.example/a/shop.html?x=1";
		// With the same link, iphone_v9.13.1 gives hn while iphone_v9.2 gives wl, because 13
		// outranks 2 in the second part.
		assertEquals("hn", SkipEvent.generateSkipEvent("haihu", link, "home", "NO", "iphone_v9.13.1", true, "9.1").getEventType());
		assertEquals("wl", SkipEvent.generateSkipEvent("haihu", link, "home", "NO", "iphone_v9.2", true, "9.1").getEventType());
		event = SkipEvent.generateSkipEvent("haihu", "http://h.example/a/shop?x=1", "home", "NO", "iphone_v9.13", true, "9.1");
		assertEquals("wl", event.getEventType());
		assertTrue(event.getArg().startsWith("http://m.portal-a.example/partner/login?jump="));
	}

	@Test
	public void globalBannerOfAnItemOnSaleStaysOnline() {
		long itemId = System.nanoTime();
		// The item is on sale from an hour ago to an hour ahead, and the global banner's argument
		// is its id.
		new JdbcTemplate(dataSource).update("INSERT INTO mms_items (tb_item_id, start, end) VALUES (?, ?, ?)",
				itemId, DateUtils.addHours(new Date(), -1), DateUtils.addHours(new Date(), 1));
		long global = banner("global", 1, "item", String.valueOf(itemId), null);
		MobileBannerBase earlier = new MobileBannerBase();
		// Integer.MIN_VALUE puts this banner before every other global banner, so it must come
		// first in the condition list.
		earlier.setSort(Integer.MIN_VALUE);
		earlier.setId(global);
		mobileBannerManager.updateMobileBannerBase(earlier);
		try {
			assertEquals(global, byCondition("global", "android_v5.2", "ch").get(0).getId().longValue());
		} finally {
			// The global type is shared, so the banner is taken offline even when the assertion
			// fails.
			earlier.setStatus(0);
			mobileBannerManager.updateMobileBannerBase(earlier);
		}
	}
}
