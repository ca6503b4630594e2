/*
 * Saves three close logs for a fresh user id out of time order. It checks that the last close log
 * is the one with the latest close time, and that the result is null before any log is saved.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobileAlipayUpdateTipCloseLog;

/**
 * J37: the last close log of a user is the one closed latest.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileAlipayUpdateTipCloseLogManagerTest {

	@Autowired
	private MobileAlipayUpdateTipCloseLogManager mobileAlipayUpdateTipCloseLogManager;

	@Test
	public void givesTheLatestCloseLog() {
		long userId = System.nanoTime();
		assertNull(mobileAlipayUpdateTipCloseLogManager.getLastCloseLogByUserId(userId));
		// Rounded down to a whole second so the stored time compares exactly; for example,
		// 12345678 becomes 12345000.
		long now = System.currentTimeMillis() / 1000 * 1000;
		// The latest time is saved second, so returning either the first or the last insert would
		// fail.
		for (long time : new long[] { now - 5000, now, now - 10000 }) {
			MobileAlipayUpdateTipCloseLog log = new MobileAlipayUpdateTipCloseLog();
			log.setUserId(userId);
			log.setCloseTime(new Date(time));
			mobileAlipayUpdateTipCloseLogManager.saveMobileAlipayUpdateTipCloseLog(log);
		}
		assertEquals(now, mobileAlipayUpdateTipCloseLogManager.getLastCloseLogByUserId(userId).getCloseTime().getTime());
	}
}
