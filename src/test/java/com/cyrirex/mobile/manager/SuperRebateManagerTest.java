/*
 * Tests the super rebate manager over mms_items rows inserted with JdbcTemplate. It checks the
 * newest item per day in a category between two times, the same result worked out from a list of
 * items, and a count of items that start within a time window.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.item.domain.ItemTF8;
import com.cyrirex.item.query.MmsItemQueryParam;

/**
 * J7: super rebate through the context's superRebateManager, on rows of the stand-in's mms_items.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class SuperRebateManagerTest {

	private static final long HOUR = 3600000L;

	@Autowired
	private SuperRebateManager superRebateManager;
	@Autowired
	private DataSource dataSource;

	/** A day of its own, at midnight UTC. */
	private final long day = (System.nanoTime() % 1000000) * 24 * HOUR + 24 * HOUR * 365 * 10;

	/**
	 * Inserts one item row with its id, category and start time; the start time is stored as a
	 * Timestamp.
	 */
	private void mms(long itemId, int category, long time) {
		new JdbcTemplate(dataSource).update("INSERT INTO mms_items (tb_item_id, category_id, start) VALUES (?, ?, ?)",
				itemId, category, new Timestamp(time));
	}

	@Test
	public void marksTheNewestItemOfEachDay() {
		// A category taken from the clock keeps other runs' rows out of the per-day lookup.
		int category = (int) (System.nanoTime() % 1000000000) + 1000;
		// Items 1 and 2 fall on the first day and item 3 on the next. Item 4 lies past the end
		// time of day + 48h.
		mms(1L, category, day + 10 * HOUR);
		mms(2L, category, day + 12 * HOUR);
		mms(3L, category, day + 24 * HOUR + 9 * HOUR);
		mms(4L, category, day + 72 * HOUR);
		MmsItemQueryParam param = new MmsItemQueryParam();
		param.setCategoryId(category);
		param.setStartTime(new Date(day));
		param.setEndTime(new Date(day + 48 * HOUR));
		Map<Long, Integer> expected = new HashMap<Long, Integer>();
		// Key 0 maps to 3 here and to 2 in the list-based call below, the number of items each
		// call considers. Only item 2, the later item of the first day, and item 3, the sole item
		// of the second, get their own entries.
		expected.put(0L, 3);
		expected.put(2L, 0);
		expected.put(3L, 2);
		assertEquals(expected, superRebateManager.getNewestItemIdOfEveryDay(param));

		// The undated item 5 gets no entry of its own; the dated item 6 does.
		ItemTF8 undated = new ItemTF8();
		undated.setTbItemId(5L);
		ItemTF8 dated = new ItemTF8();
		dated.setTbItemId(6L);
		dated.setStart(new Date(day));
		expected.clear();
		expected.put(0L, 2);
		expected.put(6L, 1);
		assertEquals(expected, superRebateManager.getNewestItemIdOfEveryDayByCache(Arrays.asList(undated, dated)));
	}

	@Test
	public void countsSuperRebateItemsStartingBetweenTwoTimes() {
		// The call takes no category. Of these four rows, starting at day + 1h, 2h, 2h and 3h, the
		// manager is expected to count 2 in the window from day to day + 3h.
		mms(7L, 4, day + HOUR);
		mms(8L, 4, day + 2 * HOUR);
		mms(9L, 5, day + 2 * HOUR);
		mms(10L, 4, day + 3 * HOUR);
		assertEquals(2, superRebateManager.getSuperRebateItemNumBetweenTimes(new Date(day), new Date(day + 3 * HOUR)));
	}
}
