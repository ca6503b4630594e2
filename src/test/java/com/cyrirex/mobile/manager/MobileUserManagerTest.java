/*
 * Checks the mobile user manager against rows written straight into its tables with JdbcTemplate.
 * The first test covers the rebate total summed over two order tables, the lookup of a user's last
 * push device, and whether a delivery address exists. The second test covers enableFenZhuan
 * against a per-platform version switch table and a user list. IDS supplies unique ids to both
 * tests.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.UserDeliveryAddress;
import com.cyrirex.mobile.domain.UserTotalFanliJfb;
import com.cyrirex.mobile.domain.push.PushUser;

/**
 * J25: the mobile user through the context's mobileUserManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileUserManagerTest {

	/**
	 * Seeded from the clock, so each run starts above the values that earlier runs used. Each
	 * incrementAndGet gives every user and platform suffix its own value.
	 */
	private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000 + 500);

	@Autowired
	private MobileUserManager mobileUserManager;
	@Autowired
	private DataSource dataSource;

	/**
	 * Builds a new JdbcTemplate over the injected DataSource for each call. It is used only to
	 * seed rows that the manager then reads.
	 */
	private JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	/**
	 * Formats the date as yyyyMMdd, the form in which this test writes the visit log's day column.
	 */
	private static String day(Date date) {
		return new SimpleDateFormat("yyyyMMdd").format(date);
	}

	@Test
	public void readsRebateTotalsPushUsersAndAddresses() {
		long userId = IDS.incrementAndGet();
		JdbcTemplate jdbc = jdbc();
		// 10.10 + 2.20 + 0.05 = 12.35. countJfb is "1235", which is that total times 100 with no
		// decimal point.
		jdbc.update("INSERT INTO platform_trade (user_id, fanli_amount) VALUES (?, 10.10), (?, 2.20)", userId, userId);
		jdbc.update("INSERT INTO platform_mall_order (user_id, fanli_amount) VALUES (?, 0.05)", userId);
		UserTotalFanliJfb total = mobileUserManager.getTotalFanliAndCountJfbByUserId(userId);
		assertEquals("12.35", total.getTotalFanli());
		assertEquals("1235", total.getCountJfb());
		// A user with no orders gives "0.00", while a null user id gives an empty string.
		assertEquals("0.00", mobileUserManager.getTotalFanliAndCountJfbByUserId(IDS.incrementAndGet()).getTotalFanli());
		assertEquals("", mobileUserManager.getTotalFanliAndCountJfbByUserId(null).getTotalFanli());

		// today's log carries the token
		jdbc.update("INSERT INTO uc_mobile_visit_log (user_id, day, cookie, device_token, product_version, visit_time) VALUES (?, ?, 'c', 'tok-log', '3.2', NOW())",
				userId, day(new Date()));
		// Today's visit log row carries a device token, so that token comes back directly.
		PushUser pushUser = mobileUserManager.getLastVisitPushUserByUserId(userId);
		assertEquals("tok-log", pushUser.getDeviceToken());
		assertEquals(userId, pushUser.getUserId());

		// no log today: the day of the last visit, whose log names a cookie only, gives the push device's token
		long other = IDS.incrementAndGet();
		String cookie = UUID.randomUUID().toString();
		Date yesterday = new Date(System.currentTimeMillis() - 86400000L);
		jdbc.update("INSERT INTO uc_mobile_user (user_id, last_visit_time) VALUES (?, ?)", other, yesterday);
		jdbc.update("INSERT INTO uc_mobile_visit_log (user_id, day, cookie, visit_time) VALUES (?, ?, ?, ?)", other, day(yesterday), cookie, yesterday);
		// Two push devices share the cookie from yesterday's log. The expected result is tok-new,
		// the row with the later last_visit_time and also the later insert.
		jdbc.update("INSERT INTO push_device (cookie, device_token, product_version, status, last_visit_time) VALUES (?, 'tok-old', '3.0', 1, ?), (?, 'tok-new', '3.1', 1, NOW())",
				cookie, yesterday, cookie);
		pushUser = mobileUserManager.getLastVisitPushUserByUserId(other);
		assertEquals("tok-new", pushUser.getDeviceToken());
		assertEquals("3.1", pushUser.getProductVersion());
		// A user with no visit log and no user row gives null.
		assertNull(mobileUserManager.getLastVisitPushUserByUserId(IDS.incrementAndGet()));

		assertFalse(mobileUserManager.checkExistsUserDeliveryAddressByUserId(userId));
		UserDeliveryAddress address = new UserDeliveryAddress();
		address.setUserId(userId);
		address.setAddress("1 Road");
		mobileUserManager.addUserDeliveryAddress(address);
		assertTrue(mobileUserManager.checkExistsUserDeliveryAddressByUserId(userId));
	}

	@Test
	public void fenzhuanIsEnabledByTheVersionSwitchThenTheUserGroups() {
		JdbcTemplate jdbc = jdbc();
		String ios = "ios-" + IDS.incrementAndGet();
		String android = "android-" + IDS.incrementAndGet();
		// Rows for the iOS platform set versions 3.20, 3.25 and 4.1 with the switch open and 5.0
		// with it closed. The Android row uses its generated string as the version.
		jdbc.update("INSERT INTO app_version_switch (platform, version, jfq_switch_open) VALUES (?, '3.20', 1), (?, '3.25', 1), (?, '4.1', 1), (?, '5.0', 0), ('android', ?, 1)",
				ios, ios, ios, ios, android);
		long user = IDS.incrementAndGet(), black = IDS.incrementAndGet();
		jdbc.update("INSERT INTO jfq_black_white_user_list (user_id, type) VALUES (?, 0)", black);

		// Only the case of the platform differs from the stored row, and the expected result is
		// true.
		assertTrue(mobileUserManager.enableFenZhuan(user, "3.2", ios.toUpperCase(), false));
		assertTrue(mobileUserManager.enableFenZhuan(user, "3.25", ios, false));
		// 4.1 has its switch open, yet the expected result is false.
		assertFalse(mobileUserManager.enableFenZhuan(user, "4.1", ios, false));
		assertFalse(mobileUserManager.enableFenZhuan(user, "5.0", ios, false));
		assertTrue(mobileUserManager.enableFenZhuan(user, "9.9", ios, true));
		// The user given a type-0 list row is refused on iOS, even with the last argument true,
		// but is allowed on Android.
		assertFalse(mobileUserManager.enableFenZhuan(black, "3.2", ios, false));
		assertFalse(mobileUserManager.enableFenZhuan(black, "9.9", ios, true));
		assertTrue(mobileUserManager.enableFenZhuan(black, android, "android", false));
	}
}
