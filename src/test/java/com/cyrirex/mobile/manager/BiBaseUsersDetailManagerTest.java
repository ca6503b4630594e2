/*
 * Checks the two user-id lookups of biBaseUsersDetailManager: the plain one reads the current row,
 * and the cached one keeps returning the value it saw first. Rows are written directly through a
 * JdbcTemplate on the context's DataSource, keyed by a user id taken from System.nanoTime().
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * J38: BI user details by user id, straight and through the cache.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BiBaseUsersDetailManagerTest {

	@Autowired
	private BiBaseUsersDetailManager biBaseUsersDetailManager;
	@Autowired
	private DataSource dataSource;

	@Test
	public void readsTheUsersRowAndCachesTheSecondForm() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		long userId = System.nanoTime();
		// The row starts with an order count of 4 and is read through the cached lookup first, so
		// that value is what gets cached.
		jdbc.update("INSERT INTO bi_base_users_detail (user_id, reg_time, order_count) VALUES (?, NOW(), 4)", userId);
		assertEquals(4, biBaseUsersDetailManager.getBiBaseUsersDetailByUserIdByCache(userId).getOrderCount().intValue());
		// The count changes underneath the manager: the plain lookup sees 5, while the cached
		// lookup still returns the earlier 4.
		jdbc.update("UPDATE bi_base_users_detail SET order_count = 5 WHERE user_id = ?", userId);
		assertEquals(5, biBaseUsersDetailManager.getBiBaseUsersDetailByUserId(userId).getOrderCount().intValue());
		assertEquals(4, biBaseUsersDetailManager.getBiBaseUsersDetailByUserIdByCache(userId).getOrderCount().intValue());
	}
}
