/*
 * Exercises static helpers without a Spring context. It covers user-agent checks in WebUtils,
 * client type lookup from product ids and versions in MobileConstantHelper, and the order that
 * MobileExchangeComparator gives exchange codes.
 */
package com.cyrirex.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.cyrirex.common.ClientType;
import com.cyrirex.mobile.domain.MobileExchangeCode;
import com.cyrirex.mobile.domain.MobileExchangeComparator;
import com.cyrirex.mobile.utils.WebUtils;

/**
 * J47: the static helpers for callers.
 */
public class StaticHelpersTest {

	@Test
	public void browsersAreToldByTheirUserAgent() {
		assertTrue(WebUtils.isMobileBrowser("Mozilla/5.0 (iPhone; CPU iPhone OS 10_3)"));
		assertTrue(WebUtils.isMobileBrowser("Mozilla/5.0 (Linux; Android 7.0)"));
		assertFalse(WebUtils.isMobileBrowser("Mozilla/5.0 (Windows NT 10.0)"));
		// A null user agent must give false rather than throw.
		assertFalse(WebUtils.isMobileBrowser(null));
		assertTrue(WebUtils.isWxBrowser("Mozilla/5.0 MicroMessenger/6.5"));
		assertFalse(WebUtils.isWxBrowser("Mozilla/5.0 Safari"));
	}

	@Test
	public void clientTypesFollowTheLastMatchingKeyword() {
		// Pins which keyword decides: app_iphone is IPHONE, iphone_app is OTHER_MOBILE, and
		// x_ipad_wp is WP7 even though it also contains ipad.
		assertEquals(ClientType.IPHONE, MobileConstantHelper.getClientTypeByProductId("app_iphone"));
		assertEquals(ClientType.OTHER_MOBILE, MobileConstantHelper.getClientTypeByProductId("iphone_app"));
		assertEquals(ClientType.WP7, MobileConstantHelper.getClientTypeByProductId("x_ipad_wp"));
		assertEquals(ClientType.IPHONE, MobileConstantHelper.getClientTypeByProductVersion("iphone_5.1"));
		// A null version yields OTHER_MOBILE rather than an exception.
		assertEquals(ClientType.OTHER_MOBILE, MobileConstantHelper.getClientTypeByProductVersion(null));
		assertEquals(ClientType.ANDROID.getType(), MobileConstantHelper.getClientTypeValueByProductVersion("android_6"));
		assertEquals(ClientType.IPAD.getType(), MobileConstantHelper.getClientTypeValueByProductId("x_ipad"));
	}

	/**
	 * One base time for the whole class, so every code built in a run shares the same now and the
	 * hour offsets are exact.
	 */
	private static final long NOW = System.currentTimeMillis();

	/**
	 * Offsets are hours from NOW: startHours -1 and endHours 2 make a code valid from an hour ago
	 * until two hours ahead.
	 */
	private static MobileExchangeCode code(String name, int status, long startHours, long endHours, long updateHours) {
		MobileExchangeCode code = new MobileExchangeCode();
		code.setCode(name);
		code.setStatus(status);
		code.setStartTime(new Date(NOW + startHours * 3600000L));
		code.setEndTime(new Date(NOW + endHours * 3600000L));
		code.setUpdateTime(new Date(NOW + updateHours * 3600000L));
		return code;
	}

	@Test
	public void exchangeCodesSortActiveThenUsedThenNotStartedThenExpired() {
		// Codes of one activity share their times; each name is the code's place in the expected order.
		List<MobileExchangeCode> codes = new ArrayList<MobileExchangeCode>();
		for (int i = 0; i < 10; i++) {
			int k = i % 3;
			// Active codes end in 2, 3 and 4 hours for k = 0, 1 and 2, so the sorted names '1
			// active 0' < '1 active 1' < '1 active 2' require the earliest end first.
			codes.add(code("1 active " + k, 0, -1, 2 + k, 0));
			// Used codes have status 1 and were updated 1, 2 and 3 hours ago for k = 0, 1 and 2,
			// so the most recently updated one must come first.
			codes.add(code("2 used " + k, 1, -1, 5, -1 - k));
			// Not-started codes all start in an hour and share one name, so their order among
			// themselves cannot affect the check.
			codes.add(code("3 not started", 0, 1, 9, 0));
			// Expired codes ended 1, 2 and 3 hours ago, so k = 0, which ended most recently, must
			// lead its group.
			codes.add(code("4 expired " + k, 0, -9, -1 - k, 0));
		}
		// A seeded shuffle gives the same scrambled start on every run, so the comparator alone,
		// not insertion order, produces the result.
		Collections.shuffle(codes, new Random(1));
		Collections.sort(codes, new MobileExchangeComparator());
		List<String> order = new ArrayList<String>();
		for (MobileExchangeCode code : codes) {
			order.add(code.getCode());
		}
		// Alphabetical order of the names is the expected order because each name starts with its
		// group's rank. The ten copies of each name compare equal either way.
		List<String> expected = new ArrayList<String>(order);
		Collections.sort(expected);
		assertEquals(expected, order);
	}
}
