/*
 * Exercises the seckill manager against a real Spring context, database and Redis, with every item
 * given a random high id so that stock counters and qualification rows never collide with other
 * runs. Items are created through the admin manager, then stock is taken through the manager, and
 * results are checked both in Redis and in rows counted directly with JDBC. The scene, channel and
 * task-config tests show which lookups read the cache and which go to storage. Lookups that read
 * the cache are wrapped in the refresh flag so they reload, and the flag is reset in a finally
 * block for the tests that follow.
 */
package com.cyrirex.mobile.manager;

import static com.cyrirex.mobile.manager.MobileSeckillAdminManagerTest.freshDay;
import static com.cyrirex.mobile.manager.MobileSeckillAdminManagerTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.domain.MobileSecKillQualifications;
import com.cyrirex.manager.MobileSecKillQualificationsManager;
import com.cyrirex.mobile.constant.SeckillItemType;
import com.cyrirex.mobile.dao.MobileSeckillChannelDAO;
import com.cyrirex.mobile.domain.MobileExchangeCode;
import com.cyrirex.mobile.domain.seckill.MobileSeckillAttention;
import com.cyrirex.mobile.domain.seckill.MobileSeckillChannel;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItemCacheDTO;
import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;
import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;
import com.cyrirex.utils.JedisUtil;

/**
 * J26: seckill scenes, items, stock in Redis, cache DTO, channels, attention and results through
 * the context's mobileSeckillManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileSeckillManagerTest {

	/**
	 * Shared by freshId so each call draws a new value. The test keeps no other state between
	 * methods.
	 */
	private static final Random RANDOM = new Random();
	/**
	 * Numeric ids of the two item types, passed wherever the manager takes the type as an int
	 * rather than the enum.
	 */
	private static final int SECKILL = SeckillItemType.SECKILL.getId();
	private static final int CODE = SeckillItemType.EXCHANGECODE.getId();

	@Autowired
	private MobileSeckillManager mobileSeckillManager;
	@Autowired
	private MobileSeckillAdminManager mobileSeckillAdminManager;
	@Autowired
	private MobileSecKillQualificationsManager mobileSecKillQualificationsManager;
	@Autowired
	private MobileSeckillChannelDAO mobileSeckillChannelDAO;
	@Autowired
	private DataSource dataSource;
	@Autowired
	private JedisUtil jedisUtil;

	/** Ids far above the auto-increment ones, so that Redis keys of other databases' runs never match. */
	private static long freshId() {
		// The mask keeps the low 40 bits, so ids fall between 1,000,000,000,000 and
		// 2,099,511,627,775. This leaves room for the a, a + 1, a + 2 user ids built from one
		// draw.
		return 1000000000000L + (RANDOM.nextLong() & 0xFFFFFFFFFFL);
	}

	/**
	 * Stores a new item through the admin manager and returns it with its id set. The id is forced
	 * to a fresh value, so the item's Redis stock keys start empty.
	 */
	private MobileSeckillItem addItem(long itemId, Date killTime, int killNum, int type, int status) {
		MobileSeckillItem item = item(itemId, killTime, killNum, type, status, 1);
		// Replaces whatever id the shared item builder left, before the insert.
		item.setId(freshId());
		mobileSeckillAdminManager.addMobileSeckillItem(item);
		return item;
	}

	/**
	 * Runs a single-number query with positional arguments, used to check rows the managers wrote
	 * without going through them.
	 */
	private int count(String sql, Object... args) {
		return new JdbcTemplate(dataSource).queryForInt(sql, args);
	}

	/**
	 * A stock of 2 lets exactly two distinct users win. A repeat by the same user and a third user
	 * are both refused, and each win leaves one qualification row.
	 */
	@Test
	public void stockIsCappedAndEachUserWinsOnce() {
		// Milliseconds are dropped so the kill time used for the claims matches the one the count
		// query below filters on.
		Date killTime = DateUtils.truncate(new Date(), Calendar.SECOND);
		MobileSeckillItem item = addItem(freshId(), killTime, 2, SECKILL, 1);
		long id = item.getId();
		long a = freshId(), b = a + 1, c = a + 2;
		assertEquals(2, mobileSeckillManager.getSeckillItemNum(id));
		assertTrue(mobileSeckillManager.updateSeckillItemNum(killTime, id, a));
		// The second claim by user a is refused without taking stock, so the count falls from 2
		// only to 1.
		assertFalse(mobileSeckillManager.updateSeckillItemNum(killTime, id, a));
		assertEquals(1, mobileSeckillManager.getSeckillItemNum(id));
		assertTrue(mobileSeckillManager.updateSeckillItemNum(killTime, id, b));
		// User c is refused because b took the last unit, leaving 0.
		assertFalse(mobileSeckillManager.updateSeckillItemNum(killTime, id, c));
		assertEquals(0, mobileSeckillManager.getSeckillItemNum(id));
		// One row per successful claim, each with price 1: a and b give 2 rows.
		assertEquals(2, count("SELECT COUNT(*) FROM mobile_seckill_qualifications WHERE item_id = ? AND kill_time = ? AND price = 1",
				item.getItemId(), killTime));

		// Status 0 makes the item unclaimable, and its stock reads as 0 even though killNum is 5.
		MobileSeckillItem offline = addItem(freshId(), killTime, 5, SECKILL, 0);
		assertFalse(mobileSeckillManager.updateSeckillItemNum(killTime, offline.getId(), a));
		assertEquals(0, mobileSeckillManager.getSeckillItemNum(offline.getId()));
		// An id with no stored item is refused too.
		assertFalse(mobileSeckillManager.updateSeckillItemNum(killTime, freshId(), a));

		// a win that fails to be recorded (the user's day key holds text) gives its place back
		MobileSeckillItem one = addItem(freshId(), killTime, 1, SECKILL, 1);
		// Plants text under user c's per-day key, built from the formatted kill day and the user
		// id, so recording c's win fails.
		jedisUtil.set("seckillItem_" + Tf8DateUtils.getFormatForDay(killTime) + "_" + c, "x");
		assertFalse(mobileSeckillManager.updateSeckillItemNum(killTime, one.getId(), c));
		// The failed claim leaves the single unit in place rather than losing it.
		assertEquals(1, mobileSeckillManager.getSeckillItemNum(one.getId()));
		// User a already won a different item today and still wins here, so the once-per-user
		// refusal applies per item.
		assertTrue(mobileSeckillManager.updateSeckillItemNum(killTime, one.getId(), a));
	}

	@Test
	public void codeItemsGiveOnePlacePerRequestUpToTheStock() {
		// An exchange-code item with stock 2, claimed against one code object that has only an id
		// set.
		MobileSeckillItem item = addItem(freshId(), DateUtils.truncate(new Date(), Calendar.SECOND), 2, CODE, 1);
		MobileExchangeCode code = new MobileExchangeCode();
		code.setId(freshId());
		long a = freshId();
		assertEquals(2, mobileSeckillManager.getCodeItemNum(item.getId()));
		assertTrue(mobileSeckillManager.updateCodeItemNum(code, item.getId(), a));
		// The same user can take a second place, unlike seckill items, because each request
		// consumes one unit.
		assertTrue(mobileSeckillManager.updateCodeItemNum(code, item.getId(), a));
		assertFalse(mobileSeckillManager.updateCodeItemNum(code, item.getId(), a + 1));
		assertEquals(0, mobileSeckillManager.getCodeItemNum(item.getId()));
		// Both places taken by user a are recorded as separate rows for that item, code and user.
		assertEquals(2, count("SELECT COUNT(*) FROM mobile_exchange_code_qualifications WHERE item_id = ? AND code_id = ? AND user_id = ?",
				item.getItemId(), code.getId(), a));
	}

	/**
	 * Each item gets two qualification rows, one 10 seconds after the kill time and one seconds[i]
	 * after it. The result text depends on the later one.
	 */
	@Test
	public void resultTellsHowSoonTheItemSoldOut() {
		Date killTime = DateUtils.truncate(DateUtils.addDays(new Date(), -5), Calendar.SECOND);
		// Parallel to seconds below. 45 s reads as seconds, 90 s is rounded down to 1 whole
		// minute, 10,800 s reads as 3 hours, and 62 hours yields no text.
		String[] expected = { "45秒抢完", "1分钟抢完", "3小时抢完", null };
		long[] seconds = { 45, 90, 3 * 3600, 62 * 3600 };
		for (int i = 0; i < seconds.length; i++) {
			long itemId = freshId();
			for (long s : new long[] { 10, seconds[i] }) {
				MobileSecKillQualifications qualifications = new MobileSecKillQualifications();
				qualifications.setItemId(itemId);
				qualifications.setKillTime(killTime);
				// The create time is offset from the kill time, which is five days back, so the
				// gap is exact to the second.
				qualifications.setCreateTime(new Date(killTime.getTime() + s * 1000));
				mobileSecKillQualificationsManager.addSecKillQualifications(qualifications);
			}
			assertEquals(expected[i], mobileSeckillManager.getSeckillResultByKillTimeAndItemId(killTime, itemId));
		}
		// An item with no qualifications and a null kill time both give null rather than failing.
		assertNull(mobileSeckillManager.getSeckillResultByKillTimeAndItemId(killTime, freshId()));
		assertNull(mobileSeckillManager.getSeckillResultByKillTimeAndItemId(null, 1L));
	}

	@Test
	public void scenesAreFoundByDay() throws Exception {
		// Three separate days, so scenes from other runs cannot match. The third day never gets a
		// scene.
		Date day = freshDay(), closedDay = freshDay(), emptyDay = freshDay();
		MobileSeckillScene open = scene(day, 1);
		MobileSeckillScene closed = scene(closedDay, 0);
		// A time of noon still finds the open scene of that day, since the lookup works by day.
		assertEquals(open.getId(), mobileSeckillManager.getMobileSeckillSceneFortoday(DateUtils.addHours(day, 12)).getId());
		assertNull(mobileSeckillManager.getMobileSeckillSceneFortoday(closedDay));
		assertNull(mobileSeckillManager.getMobileSeckillSceneFortoday(emptyDay));
		// A scene of any status counts as configured, so only the day without a scene reports
		// false.
		assertEquals(Arrays.asList(true, true, false), Arrays.asList(mobileSeckillManager.existMobileSceneConfigByDate(day),
				mobileSeckillManager.existMobileSceneConfigByDate(closedDay), mobileSeckillManager.existMobileSceneConfigByDate(emptyDay)));
		// True only for the day whose scene is closed. It is false for the day with an open scene
		// and for the day with none.
		assertEquals(Arrays.asList(false, true, false), Arrays.asList(mobileSeckillManager.existNoMobileSceneByDate(day),
				mobileSeckillManager.existNoMobileSceneByDate(closedDay), mobileSeckillManager.existNoMobileSceneByDate(emptyDay)));
		List<Integer> active = new ArrayList<Integer>();
		// Forces the active-scene list to reload rather than serve a cached copy that predates
		// these scenes.
		CacheContext.refreshFlag.set(true);
		try {
			for (MobileSeckillScene scene : mobileSeckillManager.getActiveMobileSeckillSceneList()) {
				active.add(scene.getId());
			}
		} finally {
			// Reset even on failure so later lookups in this thread use the cache again.
			CacheContext.refreshFlag.set(false);
		}
		assertTrue(active.contains(open.getId()));
		assertFalse(active.contains(closed.getId()));
	}

	/**
	 * Adds a scene from 10:00 to 22:00 of the given day with the given status. The admin manager
	 * sets its id.
	 */
	private MobileSeckillScene scene(Date day, int status) {
		MobileSeckillScene scene = new MobileSeckillScene();
		scene.setName("scene");
		scene.setStartTime(DateUtils.addHours(day, 10));
		scene.setEndTime(DateUtils.addHours(day, 22));
		scene.setStatus(status);
		mobileSeckillAdminManager.addMobileSeckillConfig(scene);
		return scene;
	}

	/**
	 * Four items share one day except the last. Two of them share an item id and kill time but
	 * differ in type.
	 */
	@Test
	public void itemsAreFoundByDateTypeAndKillTime() throws Exception {
		Date day = freshDay();
		Date killTime = DateUtils.addHours(day, 10);
		long itemId = freshId();
		MobileSeckillItem seckill = addItem(itemId, killTime, 1, SECKILL, 1);
		MobileSeckillItem code = addItem(itemId, killTime, 1, CODE, 1);
		// Offline item on the same day: listed by date, but not among the active items.
		addItem(freshId(), DateUtils.addHours(day, 20), 1, SECKILL, 0);
		// Same kill hour one day later, so no by-date lookup for this day returns it.
		addItem(freshId(), DateUtils.addDays(killTime, 1), 1, SECKILL, 1);
		// The date lists include the offline item and leave out the next day's item, giving 3.
		assertEquals(3, mobileSeckillManager.getMobileSeckillItemListByDate(day).size());
		// The master variant also ignores the hour and counts the whole day.
		assertEquals(3, mobileSeckillManager.getMobileSeckillItemListByDateForMaster(DateUtils.addHours(day, 23)).size());
		List<MobileSeckillItem> active = mobileSeckillManager.getActiveItemListByDateAndType(day, SeckillItemType.SECKILL);
		assertEquals(1, active.size());
		assertEquals(seckill.getId(), active.get(0).getId());
		// Filtering by type picks the code item out of the same id and kill time.
		assertEquals(code.getId(), mobileSeckillManager.getActiveItemListByDateAndType(day, SeckillItemType.EXCHANGECODE).get(0).getId());
		assertEquals(seckill.getId(), mobileSeckillManager.getMobileSeckillItemByItemIdAndKillTime(itemId, killTime, SECKILL).getId());
		assertEquals(code.getId(), mobileSeckillManager.getMobileSeckillItemByItemIdAndKillTime(itemId, killTime, CODE).getId());
		assertEquals(code.getId(), mobileSeckillManager.getCodeItemByItemIdAndKillTime(itemId, killTime).getId());
		// A kill time of midnight does not match the item stored at 10:00, so the time must match
		// exactly.
		assertNull(mobileSeckillManager.getCodeItemByItemIdAndKillTime(itemId, day));
	}

	/**
	 * An item's cache DTO is filled with its rebate, the task config of its kill day and that
	 * config's channel. Items on other days fall back to the config of a fixed early date.
	 */
	@Test
	public void cachedItemCarriesItsRebateTaskConfigAndChannel() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		long channelId = freshId(), defaultChannelId = channelId + 1, itemId = freshId();
		// Both channels start with status 1, so both are active until the default one is switched
		// off below.
		jdbc.update("INSERT INTO mobile_seckill_channel (id, name, status) VALUES (?, 'wechat', 1), (?, 'weibo', 1)", channelId, defaultChannelId);
		jdbc.update("INSERT INTO ic_item (id, title) VALUES (?, 'item')", itemId);
		// A rate of 0.15 on a price of 20 gives the rebate 0.15 × 20 = 3.00 expected below.
		jdbc.update("INSERT INTO ic_item_tf8 (tb_item_id, rate, realprice) VALUES (?, 0.15, 20)", itemId);
		Date day = freshDay();
		MobileSeckillTaskConfig config = taskConfig(day, channelId);
		// The fallback config, keyed to a fixed early date, points at the second channel.
		MobileSeckillTaskConfig defaultConfig = taskConfig(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2015-01-01"), defaultChannelId);

		MobileSeckillItem item = addItem(itemId, DateUtils.addHours(day, 10), 1, SECKILL, 1);
		MobileSeckillItemCacheDTO dto = mobileSeckillManager.getSeckillItemFromCache(item.getId());
		assertEquals(item.getId(), dto.getMobileSeckillItem().getId());
		// Rebate formatted with two decimals.
		assertEquals("3.00", dto.getMobileSeckillItem().getFanli());
		assertEquals(config.getId(), dto.getMobileSeckillTaskConfig().getId());
		assertEquals("wechat", dto.getMobileSeckillChannel().getName());

		MobileSeckillItem other = addItem(freshId(), DateUtils.addHours(freshDay(), 10), 1, SECKILL, 1);
		dto = mobileSeckillManager.getSeckillItemFromCache(other.getId());
		// The other item id has no rate and price row, so its rebate stays null.
		assertNull(dto.getMobileSeckillItem().getFanli());
		assertEquals(defaultConfig.getId(), dto.getMobileSeckillTaskConfig().getId());
		assertEquals("weibo", dto.getMobileSeckillChannel().getName());
		// An offline item yields no DTO at all.
		assertNull(mobileSeckillManager.getSeckillItemFromCache(addItem(itemId, day, 1, SECKILL, 0).getId()));

		MobileSeckillChannel change = new MobileSeckillChannel();
		change.setId(defaultChannelId);
		change.setStatus(0);
		// Switches the default channel off, setting only status on an otherwise empty object.
		mobileSeckillChannelDAO.updateMobileSeckillChannel(change);
		List<Long> channels = new ArrayList<Long>();
		CacheContext.refreshFlag.set(true);
		try {
			for (MobileSeckillChannel channel : mobileSeckillManager.getAllMobileSeckillChannel()) {
				channels.add(channel.getId());
			}
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		assertTrue(channels.contains(channelId));
		assertFalse(channels.contains(defaultChannelId));
		// The by-id lookup still returns the switched-off channel, while the list above includes
		// only active ones.
		assertEquals("weibo", mobileSeckillManager.getMobileSeckillChannelById(defaultChannelId).getName());
	}

	/**
	 * Stores a type-1 task config for the given day and channel and returns it with the id set by
	 * the admin manager.
	 */
	private MobileSeckillTaskConfig taskConfig(Date killDate, long channelId) {
		MobileSeckillTaskConfig config = new MobileSeckillTaskConfig();
		config.setKillDate(killDate);
		config.setChannelId(channelId);
		config.setTaskType(1);
		mobileSeckillAdminManager.addMobileSeckillTaskConfig(config);
		return config;
	}

	/**
	 * Three attention rows on one item, with action types 1, 1 and 2, give counts of 2, 1 and 0
	 * for a type never used.
	 */
	@Test
	public void attentionIsCountedPerTypeAndItem() {
		long seckillItemId = freshId();
		for (int actionType : new int[] { 1, 1, 2 }) {
			MobileSeckillAttention attention = new MobileSeckillAttention();
			attention.setSeckillItemId(seckillItemId);
			attention.setActionType(actionType);
			attention.setUserId(freshId());
			mobileSeckillManager.insertMobileSeckillAttention(attention);
		}
		assertEquals(2, mobileSeckillManager.countMobileSeckillAttentionByCondition(1, seckillItemId));
		assertEquals(1, mobileSeckillManager.countMobileSeckillAttentionByCondition(2, seckillItemId));
		assertEquals(0, mobileSeckillManager.countMobileSeckillAttentionByCondition(3, seckillItemId));
	}
}
