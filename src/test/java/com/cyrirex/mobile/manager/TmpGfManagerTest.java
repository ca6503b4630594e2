/*
 * Inserts tmp_gf rows directly over JDBC for a unique nanoTime user: an unused cookie and a used
 * one. The tests then check which cookies the manager reads and that updateUsedTmpGf marks a
 * cookie as used.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * J22: temporary gift cookies through the context's tmpGfManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class TmpGfManagerTest {

	@Autowired
	private TmpGfManager tmpGfManager;
	@Autowired
	private DataSource dataSource;

	@Test
	public void aCookieIsAvailableUntilUsed() {
		long userId = System.nanoTime();
		String cookie = "gf" + userId;
		// A single multi-row insert writes the unused cookie (used 0) and the "old" cookie (used
		// 1) for the same user.
		new JdbcTemplate(dataSource).update("INSERT INTO tmp_gf (cookie, user_id, used) VALUES (?, ?, 0), (?, ?, 1)",
				cookie, userId, "old" + userId, userId);
		// The cookie set lists only unused cookies.
		assertTrue(tmpGfManager.selectTmpGfCookieSet().contains(cookie));
		assertFalse(tmpGfManager.selectTmpGfCookieSet().contains("old" + userId));
		assertEquals(0, tmpGfManager.selectTmpGfByCookieUserId(cookie, userId).getUsed().intValue());
		// A look-up matches only when both cookie and user id agree.
		assertNull(tmpGfManager.selectTmpGfByCookieUserId(cookie, userId + 1));

		// The row stays readable after it is marked used, now with used 1, but it drops out of the
		// cookie set.
		tmpGfManager.updateUsedTmpGf(cookie);
		assertFalse(tmpGfManager.selectTmpGfCookieSet().contains(cookie));
		assertEquals(1, tmpGfManager.selectTmpGfByCookieUserId(cookie, userId).getUsed().intValue());
	}
}
