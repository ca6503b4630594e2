/*
 * Checks mobileHotShareItemManager and mobileHotShareRecordManager against the Spring context.
 * Items are time windows tied to an item id. The tests look up the window that covers now, page
 * and count windows per item id, apply partial updates and test which requested windows count as
 * overlapping a stored one. Share records are saved per user and item, then read back as the
 * latest one, as a per-user list and as a today flag.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.domain.MobileHotShareItem;
import com.cyrirex.mobile.domain.MobileHotShareRecord;
import com.cyrirex.mobile.domain.query.HotItemShareQuery;

/**
 * J5: hot share items and share records through the context's managers.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@SuppressWarnings("deprecation")
public class MobileHotShareItemManagerTest {

	private static final long HOUR = 3600000L;

	@Autowired
	private MobileHotShareItemManager mobileHotShareItemManager;
	@Autowired
	private MobileHotShareRecordManager mobileHotShareRecordManager;

	/**
	 * Saves a window from..to, in milliseconds, for itemId; the returned item carries the id set
	 * by the save.
	 */
	private MobileHotShareItem save(long itemId, long from, long to) {
		MobileHotShareItem item = new MobileHotShareItem();
		item.setItemId(itemId);
		item.setTitle("hot " + itemId);
		item.setStartTime(new Date(from));
		item.setEndTime(new Date(to));
		mobileHotShareItemManager.saveMobileHotShareItem(item);
		return item;
	}

	@Test
	public void findsTheCurrentItemThroughTheCachedMapAndPagesByItem() {
		long itemId = System.nanoTime();
		long now = System.currentTimeMillis();
		MobileHotShareItem current = save(itemId, now - HOUR, now + HOUR);
		// A second, already ended window for the same item id, so the lookup below must choose by
		// time and not just by item id.
		save(itemId, now - 3 * HOUR, now - 2 * HOUR);
		// The refresh makes the cached item map reload so that it includes both new windows.
		CacheContext.refreshFlag.set(true);
		try {
			assertEquals(current.getId(), mobileHotShareItemManager.getCurrentMobileHotShareItemByItemId(itemId).getId());
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		assertNull(mobileHotShareItemManager.getCurrentMobileHotShareItemByItemId(itemId + 1));

		HotItemShareQuery query = new HotItemShareQuery();
		query.setItemId(itemId);
		query.setStartNum(0);
		query.setPageSize(1);
		// Page size 1 caps the list, while the count ignores paging and sees both windows.
		assertEquals(1, mobileHotShareItemManager.findHotShareItemList(query).size());
		assertEquals(2, mobileHotShareItemManager.countHotShareItem(query).intValue());

		MobileHotShareItem change = new MobileHotShareItem();
		change.setId(current.getId());
		change.setTitle("renamed");
		mobileHotShareItemManager.updateMobileHotShareItem(change);
		MobileHotShareItem stored = mobileHotShareItemManager.getMobileHotShareItemById(current.getId());
		assertEquals("renamed", stored.getTitle());
		assertEquals(itemId, stored.getItemId().longValue());
	}

	@Test
	public void aTimeConflictIsAnOverlapForTheSameItem() {
		long itemId = System.nanoTime();
		// t is a whole second 100 hours ahead, and the stored window below runs from t to t+2h.
		long t = System.currentTimeMillis() / 1000 * 1000 + 100 * HOUR;
		MobileHotShareItem item = save(itemId, t, t + 2 * HOUR);
		assertEquals(item.getId(), mobileHotShareItemManager.getTimeConflictItem(itemId, new Date(t + HOUR), new Date(t + 3 * HOUR)).getId());
		assertEquals(item.getId(), mobileHotShareItemManager.getTimeConflictItem(itemId, new Date(t - HOUR), new Date(t + 3 * HOUR)).getId());
		// Windows that only touch the stored one, starting at its end here or ending at its start
		// below, are not conflicts; the check is for strict overlap.
		assertNull(mobileHotShareItemManager.getTimeConflictItem(itemId, new Date(t + 2 * HOUR), new Date(t + 3 * HOUR)));
		assertNull(mobileHotShareItemManager.getTimeConflictItem(itemId, new Date(t - HOUR), new Date(t)));
		assertNull(mobileHotShareItemManager.getTimeConflictItem(itemId + 1, new Date(t + HOUR), new Date(t + 3 * HOUR)));
	}

	@Test
	public void keepsShareRecordsPerUserAndItem() {
		long userId = System.nanoTime();
		// The user id is fresh from the clock, so no record exists yet for today.
		assertFalse(mobileHotShareRecordManager.existShareRecordTodayWithUserId(userId));
		for (String cookie : new String[] { "first", "last" }) {
			MobileHotShareRecord record = new MobileHotShareRecord();
			record.setUserId(userId);
			record.setItemId(9L);
			record.setUpperCookie(cookie);
			mobileHotShareRecordManager.saveMobileHotShareRecord(record);
		}
		// Of the two records for item 9, the one saved last is returned.
		assertEquals("last", mobileHotShareRecordManager.getLastRecordByUserIdAndItemId(userId, 9L).getUpperCookie());
		assertNull(mobileHotShareRecordManager.getLastRecordByUserIdAndItemId(userId, 8L));
		assertTrue(mobileHotShareRecordManager.existShareRecordTodayWithUserId(userId));
		assertEquals(2, mobileHotShareRecordManager.findMobileHotShareRecordByUserId(userId).size());
	}
}
