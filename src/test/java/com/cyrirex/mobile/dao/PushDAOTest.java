/*
 * Integration tests for the push administration DAOs against the database configured in
 * applicationContext.xml. Each test writes its own rows, keyed by System.nanoTime() or by the ids
 * the inserts produce, then checks them through the DAO readers. The tests cover which rows each
 * list query selects by send time and status, that partial updates leave other columns alone, that
 * #...# placeholders come back as emoji characters in the send lists, that id-based paging starts
 * after the given id, and that invalid arguments raise MasterDAOException.
 */
package com.cyrirex.mobile.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobilePushImportTask;
import com.cyrirex.mobile.domain.MobilePushInfo;
import com.cyrirex.mobile.domain.MobilePushSpecial;
import com.cyrirex.mobile.domain.MobilePushSpecialResult;
import com.cyrirex.mobile.domain.MobilePushSpendingPower;
import com.cyrirex.mobile.domain.MobilePushTask;
import com.cyrirex.mobile.domain.push.PushDevice;
import com.cyrirex.mobile.domain.push.PushUser;

/**
 * J44: the push administration DAOs, from their beans in the context.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class PushDAOTest {

	/**
	 * An hour before and an hour after class loading: PAST marks a row as due, FUTURE as not yet
	 * due.
	 */
	private static final Date PAST = new Date(System.currentTimeMillis() - 3600000L);
	private static final Date FUTURE = new Date(System.currentTimeMillis() + 3600000L);

	@Autowired
	private MobilePushTaskDAO mobilePushTaskDAO;
	@Autowired
	private MobilePushSpecialDAO mobilePushSpecialDAO;
	@Autowired
	private MobilePushSpecialResultDAO mobilePushSpecialResultDAO;
	@Autowired
	private MobilePushImportTaskDAO mobilePushImportTaskDAO;
	@Autowired
	private MobilePushInfoDAO mobilePushInfoDAO;
	@Autowired
	private MobilePushSpendingPowerDAO mobilePushSpendingPowerDAO;
	@Autowired
	private PushUserDAO pushUserDAO;
	@Autowired
	private PushFenzDeviceDAO pushFenzDeviceDAO;
	@Autowired
	private DataSource dataSource;

	/**
	 * Stores a task whose message holds one placeholder and returns it; callers then use the id
	 * the task carries after addMobilePushTask.
	 */
	private MobilePushTask task(Date sendTime) {
		MobilePushTask task = new MobilePushTask();
		task.setMessage("#biaoqing_damuzhi# sale");
		task.setSendTime(sendTime);
		mobilePushTaskDAO.addMobilePushTask(task);
		return task;
	}

	/**
	 * Collects ids by reflection so one helper serves every domain type. Each element needs a
	 * public getId returning Long, or the lookup, invoke or cast throws.
	 */
	private static List<Long> ids(List<?> list) throws Exception {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : list) {
			ids.add((Long) o.getClass().getMethod("getId").invoke(o));
		}
		return ids;
	}

	@Test
	public void dueTasksAreReadWithEmojiAndCountsUpdateOnlyTheirFields() throws Exception {
		MobilePushTask due = task(PAST);
		MobilePushTask later = task(FUTURE);
		// Only due tasks are listed: the PAST task appears and the FUTURE one does not.
		List<MobilePushTask> list = mobilePushTaskDAO.getMobilePushTaskListBySendTime();
		List<Long> ids = ids(list);
		assertTrue(ids.contains(due.getId()));
		assertFalse(ids.contains(later.getId()));
		// The due list returns the message with its placeholder replaced by an emoji, while
		// getMobilePushTaskById below still returns the placeholder text, so the conversion
		// happens on that list read only.
		assertEquals("\uD83D\uDC4D sale", list.get(ids.indexOf(due.getId())).getMessage());

		// updateSendCount takes the id and the new count and writes only the count.
		mobilePushTaskDAO.updateSendCount(due.getId(), 50L);
		assertEquals(50L, mobilePushTaskDAO.getMobilePushTaskById(due.getId()).getSendCount().longValue());
		due.setSendCount(60L);
		due.setStatus(2);
		// The message is set to null before updateSendCountAndStatus; the stored message staying
		// unchanged proves that this update writes only the count and the status.
		due.setMessage(null);
		mobilePushTaskDAO.updateSendCountAndStatus(due);
		MobilePushTask stored = mobilePushTaskDAO.getMobilePushTaskById(due.getId());
		assertEquals(60L, stored.getSendCount().longValue());
		assertEquals(2, stored.getStatus().intValue());
		assertEquals("#biaoqing_damuzhi# sale", stored.getMessage());
		// Status 2 takes the task out of the due list even though its send time is past.
		assertFalse(ids(mobilePushTaskDAO.getMobilePushTaskListBySendTime()).contains(due.getId()));

		// A task object doubles as the page query. Offset 0 and size 1 must return the task
		// created last, which also has the later send time.
		MobilePushTask page = new MobilePushTask();
		page.setStartNum(0);
		page.setPageSize(1);
		assertEquals(later.getId(), mobilePushTaskDAO.getMobilePushTaskForPage(page).get(0).getId());
		// At least 2 rather than an exact count, because the table may hold rows from earlier
		// runs.
		assertTrue(mobilePushTaskDAO.countMobilePushTask() >= 2);
	}

	@Test
	public void specialsAreReadAndSwitchedByGroupAndResultsByStatus() throws Exception {
		// nanoTime as the group id keeps this run's two specials apart from rows left by earlier
		// runs.
		long groupId = System.nanoTime();
		for (int i = 0; i < 2; i++) {
			MobilePushSpecial special = new MobilePushSpecial();
			special.setGroupId(groupId);
			special.setMessage("#biaoqing_taiyang#");
			special.setSendTime(PAST);
			mobilePushSpecialDAO.addMobilePushSpecial(special);
		}
		List<MobilePushSpecial> group = mobilePushSpecialDAO.getMobilePushSpecialListByGroupId(groupId);
		assertEquals(2, group.size());
		// The placeholder comes back as a single character in the by-group read.
		assertEquals("\u2600", group.get(0).getMessage());
		// Both due specials appear in the send-time list before the group is switched.
		assertTrue(ids(mobilePushSpecialDAO.getMobilePushSpecialListBySendTime()).containsAll(ids(group)));
		// Status comes first and group id second. Setting 1 on the group changes every member, as
		// group.get(1) shows, and removes them from the send list, as group.get(0) shows.
		mobilePushSpecialDAO.updateStatusByGroupId(1, groupId);
		assertEquals(1, mobilePushSpecialDAO.getMobilePushSpecialById(group.get(1).getId()).getStatus().intValue());
		assertFalse(ids(mobilePushSpecialDAO.getMobilePushSpecialListBySendTime()).contains(group.get(0).getId()));

		MobilePushSpecialResult result = new MobilePushSpecialResult();
		result.setSpecialId(group.get(0).getId());
		// A result created with only a special id is listed for querying until its status becomes
		// 1.
		mobilePushSpecialResultDAO.addMobilePushSpecialResult(result);
		assertTrue(ids(mobilePushSpecialResultDAO.getMobilePushSpecialResultListForQuery()).contains(result.getId()));
		result.setTotal(99L);
		// Total and status are written by two separate updates, and both values must persist, so
		// neither update overwrites the other's column.
		mobilePushSpecialResultDAO.updateMobilePushSpecialResultTotal(result);
		result.setStatus(1);
		mobilePushSpecialResultDAO.updateStatus(result);
		assertFalse(ids(mobilePushSpecialResultDAO.getMobilePushSpecialResultListForQuery()).contains(result.getId()));
		MobilePushSpecialResult query = new MobilePushSpecialResult();
		query.setSpecialId(group.get(0).getId());
		// Queried by special id alone; get(0) relies on this special having exactly this one
		// result.
		MobilePushSpecialResult stored = mobilePushSpecialResultDAO.getMobilePushSpecialResultList(query).get(0);
		assertEquals(99L, stored.getTotal().longValue());
		assertEquals(1, stored.getStatus().intValue());
	}

	@Test
	public void importTasksAreSentOnceImportedAndDue() throws Exception {
		MobilePushImportTask task = new MobilePushImportTask();
		task.setMessage("#biaoqing_haode#");
		task.setSendTime(PAST);
		// The returned id is copied onto the task with setId before the update, because
		// updateImportTaskStatus is given the task object.
		long id = mobilePushImportTaskDAO.addMobilePushImportTask(task);
		// A newly added import task is not ready to send yet, even though its send time is past.
		assertFalse(ids(mobilePushImportTaskDAO.getTaskListForSend()).contains(id));
		task.setId(id);
		task.setStatus(1);
		task.setImportCount(300L);
		// Status 1 with an import count makes it ready: the task now appears in the send list with
		// its message converted, and the count of 300 is stored.
		mobilePushImportTaskDAO.updateImportTaskStatus(task);
		List<MobilePushImportTask> ready = mobilePushImportTaskDAO.getTaskListForSend();
		assertEquals("\uD83D\uDC4C", ready.get(ids(ready).indexOf(id)).getMessage());
		assertEquals(300L, mobilePushImportTaskDAO.getMobilePushImportTaskById(id).getImportCount().longValue());
	}

	@Test
	public void pushInfosAreListedByTaskStatusAndToken() throws Exception {
		long taskId = System.nanoTime();
		List<MobilePushInfo> batch = new ArrayList<MobilePushInfo>();
		// Two infos for one task with exclude 0 and 1; each token ends with its exclude value.
		for (int exclude = 0; exclude <= 1; exclude++) {
			MobilePushInfo info = new MobilePushInfo();
			info.setTaskId(taskId);
			info.setToken("token-" + taskId + "-" + exclude);
			info.setExclude(exclude);
			batch.add(info);
		}
		mobilePushInfoDAO.addMobilePushInfoBatch(batch);
		// The by-task list returns only the row with exclude 0, while the ForExclude variant
		// returns the row with exclude 1.
		List<MobilePushInfo> sent = mobilePushInfoDAO.getPushInfoListByTaskId(taskId);
		assertEquals(1, sent.size());
		assertEquals(Integer.valueOf(1), mobilePushInfoDAO.getPushInfoListByTaskIdForExclude(taskId).get(0).getExclude());
		long id = sent.get(0).getId();
		// A new info is in the initial-send list; status 1 moves it into the ready list and status
		// 2 into the delete list.
		assertTrue(ids(mobilePushInfoDAO.getInitSendPushInfoList()).contains(id));
		mobilePushInfoDAO.updateMobilePushInfoStatus(id, 1);
		assertTrue(ids(mobilePushInfoDAO.getReadySendPushInfoList()).contains(id));
		mobilePushInfoDAO.updateMobilePushInfoStatus(id, 2);
		assertTrue(ids(mobilePushInfoDAO.getPushInfoListForDelete()).contains(id));

		String token = "token-" + taskId + "-0";
		// Matches when the token exists under any of the given task ids: {1, taskId} finds it and
		// {taskId + 1} does not.
		assertTrue(mobilePushInfoDAO.existByTaskIdAndToken(new Long[] { 1L, taskId }, token));
		assertFalse(mobilePushInfoDAO.existByTaskIdAndToken(new Long[] { taskId + 1 }, token));
		mobilePushInfoDAO.deleteMobilePushInfoById(id);
		// After deletion the by-id read returns null rather than throwing.
		assertNull(mobilePushInfoDAO.getMobilePushInfoById(id));
	}

	@Test
	public void usersAndDevicesPageAfterTheLastIdAndGiveTheLastVisit() {
		long userId = System.nanoTime();
		for (int i = 0; i < 3; i++) {
			PushUser user = new PushUser();
			user.setUserId(userId);
			user.setDeviceToken("t" + i);
			user.setProductVersion("iphone_5.0");
			// Visit times of 3, 2 and 1 minutes ago for t0, t1 and t2, so t2 is the most recent
			// visit.
			user.setLastVisitTime(new Date(System.currentTimeMillis() - (3 - i) * 60000L));
			pushUserDAO.addPushUser(user);
		}
		// The index-based checks below rely on this list coming back in insertion order, t0, t1,
		// t2.
		List<PushUser> users = pushUserDAO.getPushUserByUserId(userId);
		assertEquals(3, users.size());
		assertEquals("t2", pushUserDAO.getLastVisitPushUserByUserId(userId).getDeviceToken());
		assertEquals(users.get(1).getId(), pushUserDAO.getPushUserByUserIdAndToken(userId, "t1").getId());
		// Paging from users[0]'s id with size 1 yields users[1], so the start id itself is
		// excluded.
		List<PushUser> page = pushUserDAO.getPushUserForPage(users.get(0).getId(), 1);
		assertEquals(1, page.size());
		assertEquals(users.get(1).getId(), page.get(0).getId());
		// The maximum push user id equals this run's last insert only while no other writer adds
		// push users.
		assertEquals(users.get(2).getId(), pushUserDAO.getMaxPushUserId().longValue());
		PushUser change = users.get(0);
		change.setProductVersion("android_6.0");
		change.setLastVisitTime(new Date());
		// Giving t0 the current time makes it the latest visit, which shows that
		// updatePushUserById writes the visit time.
		pushUserDAO.updatePushUserById(change);
		assertEquals("t0", pushUserDAO.getLastVisitPushUserByUserId(userId).getDeviceToken());

		String cookie = "cookie" + userId;
		for (int i = 0; i < 2; i++) {
			PushDevice device = new PushDevice();
			device.setCookie(cookie);
			device.setDeviceToken("d" + i);
			// d0 visited a minute ago and d1 now, so d1 is the latest.
			device.setLastVisitTime(new Date(System.currentTimeMillis() - (1 - i) * 60000L));
			pushFenzDeviceDAO.addPushDevice(device);
		}
		List<PushDevice> devices = pushFenzDeviceDAO.getPushDeviceByCookie(cookie);
		assertEquals("d1", pushFenzDeviceDAO.getLastVisitPushDeviceByCookie(cookie).getDeviceToken());
		assertEquals(devices.get(0).getId(), pushFenzDeviceDAO.getPushDeviceByCookieAndToken(cookie, "d0").getId());
		// As with push users, paging from d0's id excludes d0 and returns d1 first.
		assertEquals(devices.get(1).getId(), pushFenzDeviceDAO.getPushDeviceForPage(devices.get(0).getId(), 5).get(0).getId());
		// Counting from d0's id gives 1, namely d1, which holds only while no other devices were
		// added after it.
		assertEquals(1, pushFenzDeviceDAO.countPushDevice(devices.get(0).getId()).intValue());
		assertEquals(devices.get(1).getId(), pushFenzDeviceDAO.getMaxDeviceId().longValue());
	}

	@Test
	public void invalidUsersAndDevicesAreRefused() {
		PushUser noToken = new PushUser();
		noToken.setUserId(1L);
		noToken.setProductVersion("1");
		PushDevice noCookie = new PushDevice();
		noCookie.setDeviceToken("t");
		// Each lambda makes one call that must throw MasterDAOException: a user without a device
		// token, updates of empty objects, a zero user id, a device without a cookie, and an empty
		// token.
		Runnable[] calls = {
			() -> pushUserDAO.addPushUser(noToken),
			() -> pushUserDAO.updatePushUserById(new PushUser()),
			() -> pushUserDAO.getPushUserByUserIdAndToken(0, "t"),
			() -> pushUserDAO.getPushUserByUserId(0),
			() -> pushFenzDeviceDAO.addPushDevice(noCookie),
			() -> pushFenzDeviceDAO.updatePushDeviceById(new PushDevice()),
			() -> pushFenzDeviceDAO.getPushDeviceByCookieAndToken("c", ""),
		};
		// Any other exception type escapes the catch and fails the test, and the index in the fail
		// message names the call that went through.
		for (int i = 0; i < calls.length; i++) {
			try {
				calls[i].run();
				fail("call " + i + " was not refused");
			} catch (MasterDAOException expected) {
			}
		}
	}

	@Test
	public void spendingPowerDevicesPageAfterTheLastId() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String token = "power" + System.nanoTime();
		for (int power = 1; power <= 3; power++) {
			// Three rows for one device token with spending powers 1, 2 and 3, all with status 0.
			jdbc.update("INSERT INTO mobile_push_spending_power (device_token, spending_power, status) VALUES (?, ?, 0)", token, power);
		}
		long first = jdbc.queryForLong("SELECT MIN(id) FROM mobile_push_spending_power WHERE device_token = ?", token);
		// Paging from the first id with size 2 yields powers 2 and 3, so the start row is
		// excluded.
		List<MobilePushSpendingPower> page = mobilePushSpendingPowerDAO.getPushSpendingPowerDeviceForPage(first, 2);
		assertEquals(Arrays.asList(2, 3), Arrays.asList(page.get(0).getSpendingPower(), page.get(1).getSpendingPower()));
		// first + 2 assumes the three inserts got consecutive ids and are the newest rows.
		assertEquals(first + 2, mobilePushSpendingPowerDAO.getMaxPowerId().longValue());
		mobilePushSpendingPowerDAO.updatePushSpendingPowerStatus(first, 1);
		// The status is read back directly with SQL to check the column that
		// updatePushSpendingPowerStatus wrote.
		assertEquals(1, jdbc.queryForInt("SELECT status FROM mobile_push_spending_power WHERE id = ?", first));
	}
}
