package com.cyrirex.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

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
		assertFalse(WebUtils.isMobileBrowser(null));
		assertTrue(WebUtils.isWxBrowser("Mozilla/5.0 MicroMessenger/6.5"));
		assertFalse(WebUtils.isWxBrowser("Mozilla/5.0 Safari"));
	}

	@Test
	public void clientTypesFollowTheLastMatchingKeyword() {
		assertEquals(ClientType.IPHONE, MobileConstantHelper.getClientTypeByProductId("app_iphone"));
		assertEquals(ClientType.OTHER_MOBILE, MobileConstantHelper.getClientTypeByProductId("iphone_app"));
		assertEquals(ClientType.WP7, MobileConstantHelper.getClientTypeByProductId("x_ipad_wp"));
		assertEquals(ClientType.IPHONE, MobileConstantHelper.getClientTypeByProductVersion("iphone_5.1"));
		assertEquals(ClientType.OTHER_MOBILE, MobileConstantHelper.getClientTypeByProductVersion(null));
		assertEquals(ClientType.ANDROID.getType(), MobileConstantHelper.getClientTypeValueByProductVersion("android_6"));
		assertEquals(ClientType.IPAD.getType(), MobileConstantHelper.getClientTypeValueByProductId("x_ipad"));
	}

	private static MobileExchangeCode code(String name, int status, long endHours, long updateHours) {
		long now = System.currentTimeMillis();
		MobileExchangeCode code = new MobileExchangeCode();
		code.setCode(name);
		code.setStatus(status);
		code.setEndTime(new Date(now + endHours * 3600000L));
		code.setUpdateTime(new Date(now + updateHours * 3600000L));
		return code;
	}

	@Test
	public void exchangeCodesSortActiveThenUsedThenExpired() {
		List<MobileExchangeCode> codes = new ArrayList<MobileExchangeCode>(Arrays.asList(
				code("expiredEarly", 0, -5, 0), code("usedOld", 1, 5, -3), code("activeLate", 0, 9, 0),
				code("expiredLate", 0, -1, 0), code("usedNew", 1, 5, -1), code("activeSoon", 0, 2, 0)));
		Collections.sort(codes, new MobileExchangeComparator());
		List<String> order = new ArrayList<String>();
		for (MobileExchangeCode code : codes) {
			order.add(code.getCode());
		}
		assertEquals(Arrays.asList("activeSoon", "activeLate", "usedNew", "usedOld", "expiredLate", "expiredEarly"), order);
	}
}
