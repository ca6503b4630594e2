/*
 * Tests the device manager: saving a device returns a 32-character cookie, and the device is then
 * found by cookie, id, mobile id, mac or ifa. When a new device matches a stored one, save throws
 * a repeat exception carrying the stored cookie and the key that matched. The tests show mobile
 * id, then mac, then ifa (the last only for iOS product ids), with ifa matched only when one
 * stored row has it. Bad input or an unknown cookie raises a plain manager exception.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.RepeatDeviceException;
import com.cyrirex.user.domain.mobile.MobileDevice;

/**
 * J24: devices saved and looked up through the context's mobileFenzDeviceManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileFenzDeviceManagerTest {

	@Autowired
	private MobileFenzDeviceManager mobileFenzDeviceManager;

	private static final Random RANDOM = new Random();

	/**
	 * Six random bytes as two lowercase hex digits each, joined by colons, e.g.
	 * "0a:1b:2c:3d:4e:5f", 17 characters long.
	 */
	private static String mac() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			sb.append(i == 0 ? "" : ":").append(String.format("%02x", RANDOM.nextInt(256)));
		}
		return sb.toString();
	}

	private static MobileDevice device(String mobileId, String mac, String ifa) {
		MobileDevice device = new MobileDevice();
		device.setMobileId(mobileId);
		device.setMac(mac);
		device.setIfa(ifa);
		return device;
	}

	/**
	 * A device carrying only a cookie, used to resave a known device or to try an unknown one.
	 */
	private static MobileDevice withCookie(String cookie) {
		MobileDevice device = new MobileDevice();
		device.setCookie(cookie);
		return device;
	}

	/**
	 * Save must throw the repeat exception. Its cookie must be the stored device's and its match
	 * type the expected key; any other outcome fails.
	 */
	private void assertRepeat(MobileDevice device, String productId, String cookie, String matchType) throws Exception {
		try {
			mobileFenzDeviceManager.saveMobileDevice(device, productId);
			fail("repeat device saved");
		} catch (RepeatDeviceException e) {
			assertEquals(cookie, e.getCookie());
			assertEquals(matchType, e.getMatchType());
		}
	}

	@Test
	public void savesANewDeviceAndFindsItByEachKey() throws Exception {
		String mobileId = UUID.randomUUID().toString();
		String mac = mac();
		String ifa = UUID.randomUUID().toString().toUpperCase();
		String cookie = mobileFenzDeviceManager.saveMobileDevice(device(mobileId, mac, ifa), "android");
		assertEquals(32, cookie.length());

		MobileDevice saved = mobileFenzDeviceManager.getMobileDeviceByCookie(cookie);
		assertEquals(mobileId, saved.getMobileId());
		assertNotNull(saved.getFirstVisitTime());
		assertEquals(saved.getId(), mobileFenzDeviceManager.getMobileDeviceByMobileId(mobileId).getId());
		assertEquals(cookie, mobileFenzDeviceManager.getMobileDeviceById(saved.getId()).getCookie());
		// The client lookup accepts either a mac or an ifa.
		assertEquals(cookie, mobileFenzDeviceManager.getMobileDeviceByClient(mac).getCookie());
		assertEquals(cookie, mobileFenzDeviceManager.getMobileDeviceByClient(ifa).getCookie());
		assertEquals(cookie, mobileFenzDeviceManager.getMobileDeviceByIfa(ifa).getCookie());
		assertEquals(cookie, mobileFenzDeviceManager.getMobileDeviceByMac(mac).getCookie());
		assertTrue(mobileFenzDeviceManager.existsMobileDeviceWithMacOrIfa(mac));
		assertTrue(mobileFenzDeviceManager.existsMobileDeviceWithIfa(ifa));
		assertFalse(mobileFenzDeviceManager.existsMobileDeviceWithIfa(ifa + "-none"));
		// A blank cookie finds nothing.
		assertNull(mobileFenzDeviceManager.getMobileDeviceByCookie(" "));

		mobileFenzDeviceManager.updateMobileDeviceReferById(saved.getId(), "ref-" + mobileId);
		assertEquals("ref-" + mobileId, mobileFenzDeviceManager.getMobileDeviceByCookie(cookie).getRefer());
		boolean recent = false;
		// The device saved here must be among the recent devices with an ifa, using limit 10.
		for (MobileDevice d : mobileFenzDeviceManager.findMobileDevicesWithTimeLimitAndIfaIsNotNull(10)) {
			recent |= d.getId() == saved.getId();
		}
		assertTrue(recent);

		// a known cookie comes back as it is
		assertEquals(cookie, mobileFenzDeviceManager.saveMobileDevice(withCookie(cookie), "android"));

		// The batch holds one ifa twice, so the map has 2 entries: "1" for the known ifa and "0"
		// for the unknown one.
		Map<String, String> compared = mobileFenzDeviceManager.getComparedIdfaResultMapByBatch(new String[] { ifa, ifa + "-none", ifa });
		assertEquals(2, compared.size());
		assertEquals("1", compared.get(ifa));
		assertEquals("0", compared.get(ifa + "-none"));
		assertTrue(mobileFenzDeviceManager.getComparedIdfaResultMapByBatch(new String[0]).isEmpty());
	}

	@Test
	public void repeatDevicesAreFoundByMobileIdThenMacThenIfaOnIos() throws Exception {
		String mac = mac();
		String ifa = UUID.randomUUID().toString();
		String cookie = mobileFenzDeviceManager.saveMobileDevice(device(UUID.randomUUID().toString(), mac, ifa), "iPhone");
		String mobileId = mobileFenzDeviceManager.getMobileDeviceByCookie(cookie).getMobileId();

		// A fresh mac with the same mobile id matches on "mobileId". A fresh mobile id with the
		// same mac matches on "mac". On "iPad", the same ifa matches on "ifa".
		assertRepeat(device(mobileId, mac(), null), "android", cookie, "mobileId");
		assertRepeat(device(UUID.randomUUID().toString(), mac, null), "android", cookie, "mac");
		assertRepeat(device(UUID.randomUUID().toString(), mac(), ifa), "iPad", cookie, "ifa");
		// off iOS the ifa is not compared: a new device
		String other = mobileFenzDeviceManager.saveMobileDevice(device(UUID.randomUUID().toString(), null, ifa), "android");
		assertFalse(cookie.equals(other));
		// now two rows share the ifa: no single match, so a new device again
		String third = mobileFenzDeviceManager.saveMobileDevice(device(UUID.randomUUID().toString(), "02:00:00:00:00:00", ifa), "iphone");
		assertFalse(third.equals(cookie) || third.equals(other));

		// a short or all-zero mac is not compared
		String shortMac = mac.substring(0, 14);
		mobileFenzDeviceManager.saveMobileDevice(device(UUID.randomUUID().toString(), shortMac, null), "android");
		mobileFenzDeviceManager.saveMobileDevice(device(UUID.randomUUID().toString(), shortMac, null), "android");
	}

	@Test
	public void badInputAndUnknownCookiesAreRefused() {
		// Each row is one bad call: null device, null product id, empty mobile id, or an unknown
		// cookie. Each must throw the manager exception and not the repeat one.
		for (Object[] bad : new Object[][] { { null, "android" }, { device("m", null, null), null }, { device("", mac(), null), "android" },
				{ withCookie(UUID.randomUUID().toString()), "android" } }) {
			try {
				mobileFenzDeviceManager.saveMobileDevice((MobileDevice) bad[0], (String) bad[1]);
				fail("saved " + bad[0]);
			} catch (MobileManagerException e) {
				assertFalse(e instanceof RepeatDeviceException);
			}
		}
	}
}
