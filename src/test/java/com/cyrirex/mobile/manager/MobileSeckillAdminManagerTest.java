/*
 * Exercises the flash-sale admin manager: scenes with a time span, task configs and items are
 * stored, changed and paged. freshDay gives a random local midnight on or after 3000-01-01, so
 * queries by day see only this test's data. The item helper builds an unsaved item with fixed
 * prices and the given id, kill time, number, type, status and position.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.dao.MobileSeckillTaskConfigDAO;
import com.cyrirex.mobile.domain.query.SecItemQuery;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;
import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;
import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;

/**
 * J27: scenes, task configs and items through the context's mobileSeckillAdminManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileSeckillAdminManagerTest {

	/**
	 * Shared by both tests to pick days and item ids.
	 */
	private static final Random RANDOM = new Random();

	@Autowired
	private MobileSeckillAdminManager mobileSeckillAdminManager;
	@Autowired
	private MobileSeckillTaskConfigDAO mobileSeckillTaskConfigDAO;

	/** A day of its own, far ahead, at midnight. */
	static Date freshDay() throws Exception {
		// Parsed in the default time zone, so the base is local midnight.
		Date base = new SimpleDateFormat("yyyy-MM-dd").parse("3000-01-01");
		// Adds up to 2,000,000 days, about 5,476 years, past the base date.
		return DateUtils.addDays(base, RANDOM.nextInt(2000000));
	}

	static MobileSeckillItem item(long itemId, Date killTime, int killNum, int type, int status, int position) {
		MobileSeckillItem item = new MobileSeckillItem();
		item.setItemId(itemId);
		item.setKillTime(killTime);
		item.setKillNum(killNum);
		item.setKillPrice(1.0);
		item.setPrice(99.0);
		item.setRealPrice(9.9);
		item.setType(type);
		item.setStatus(status);
		item.setPosition(position);
		return item;
	}

	@Test
	public void storesScenesConfigsAndItemsAndPagesThem() throws Exception {
		Date day = freshDay();
		MobileSeckillScene scene = new MobileSeckillScene();
		scene.setName("scene");
		scene.setStartTime(DateUtils.addHours(day, 10));
		scene.setEndTime(DateUtils.addHours(day, 22));
		scene.setStatus(1);
		mobileSeckillAdminManager.addMobileSeckillConfig(scene);
		// The scene runs from 10:00 to 22:00, yet asking at 23:00 of the same day still finds it,
		// so the look-up goes by day and not by hour.
		assertEquals(scene.getId(), mobileSeckillAdminManager.getMobileSeckillSceneFortoday(DateUtils.addHours(day, 23)).getId());
		MobileSeckillScene change = new MobileSeckillScene();
		change.setId(scene.getId());
		change.setStatus(0);
		mobileSeckillAdminManager.updateMobileSeckillConfig(change);
		// Status 0 hides the scene even when it is asked for at midnight of its day.
		assertNull(mobileSeckillAdminManager.getMobileSeckillSceneFortoday(day));

		MobileSeckillTaskConfig config = new MobileSeckillTaskConfig();
		config.setKillDate(day);
		config.setChannelId(3L);
		config.setTaskType(1);
		mobileSeckillAdminManager.addMobileSeckillTaskConfig(config);
		// The config is read back through the DAO to check the stored channel id.
		assertEquals(3L, mobileSeckillTaskConfigDAO.getMobileSeckillTaskConfigById(config.getId()).getChannelId().longValue());

		long itemId = RANDOM.nextInt(Integer.MAX_VALUE);
		Date killTime = DateUtils.addHours(day, 10);
		// Seconds since the epoch grow with each run, so this position exceeds the positions
		// stored by earlier runs and must be the maximum returned below.
		int position = (int) (System.currentTimeMillis() / 1000);
		MobileSeckillItem first = item(itemId, killTime, 5, 2, 1, 1);
		mobileSeckillAdminManager.addMobileSeckillItem(first);
		mobileSeckillAdminManager.addMobileSeckillItem(item(itemId + 1, killTime, 5, 2, 1, 2));
		MobileSeckillItem third = item(itemId + 2, killTime, 5, 2, 1, position);
		mobileSeckillAdminManager.addMobileSeckillItem(third);
		assertEquals(position, mobileSeckillAdminManager.getMaxPositionFromMobileSeckillItem().intValue());

		// Only id and kill number are set; the item id read back shows that the other fields stay
		// as stored.
		MobileSeckillItem update = new MobileSeckillItem();
		update.setId(first.getId());
		update.setKillNum(8);
		mobileSeckillAdminManager.updateMobileSeckillItem(update);
		MobileSeckillItem stored = mobileSeckillAdminManager.getMobileSeckillItemById(first.getId());
		assertEquals(Integer.valueOf(8), stored.getKillNum());
		assertEquals(Long.valueOf(itemId), stored.getItemId());
		mobileSeckillAdminManager.updateMobileSeckillItemStatus(third.getId(), 0);
		assertEquals(Integer.valueOf(0), mobileSeckillAdminManager.getMobileSeckillItemById(third.getId()).getStatus());

		// After the third item goes to status 0, status 1 matches the first two. Start 1 with page
		// size 5 returns only the second item (position 2), so the start counts rows skipped from
		// 0 in position order. The count ignores paging and gives 2, or 3 once the status filter
		// is removed.
		SecItemQuery query = new SecItemQuery();
		query.setKillDate(day);
		query.setStatus(1);
		query.setStartNum(1);
		query.setPageSize(5);
		List<MobileSeckillItem> page = mobileSeckillAdminManager.getMobileSeckillItemListForRose(query);
		assertEquals(1, page.size());
		assertEquals(Long.valueOf(itemId + 1), page.get(0).getItemId());
		assertEquals(2, mobileSeckillAdminManager.countMobileSeckillItemListForRose(query).intValue());
		query.setStatus(null);
		assertEquals(3, mobileSeckillAdminManager.countMobileSeckillItemListForRose(query).intValue());
	}

	@Test
	public void existsCheckMatchesItemKillTimeAndType() throws Exception {
		Date killTime = DateUtils.addHours(freshDay(), 12);
		long itemId = RANDOM.nextInt(Integer.MAX_VALUE);
		mobileSeckillAdminManager.addMobileSeckillItem(item(itemId, killTime, 1, 2, 1, 1));
		// The time is passed as text in the yyyy-MM-dd HH:mm:ss pattern. A match needs the same
		// item, time and type, and each false case below changes exactly one of them.
		String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(killTime);
		assertTrue(mobileSeckillAdminManager.existByTypeAndItemIdAndTime(itemId, text, 2));
		assertFalse(mobileSeckillAdminManager.existByTypeAndItemIdAndTime(itemId, text, 3));
		assertFalse(mobileSeckillAdminManager.existByTypeAndItemIdAndTime(itemId + 1, text, 2));
		String otherTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(DateUtils.addHours(killTime, 1));
		assertFalse(mobileSeckillAdminManager.existByTypeAndItemIdAndTime(itemId, otherTime, 2));
	}
}
