package com.cyrirex.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyrirex.common.ClientType;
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
}
