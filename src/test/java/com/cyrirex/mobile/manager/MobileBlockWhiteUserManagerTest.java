/*
 * Runs against the full Spring application context and its database. It inserts a block/white user
 * row of type 2 and checks that the manager reports it only for that exact user and type. It then
 * inserts a black/white rule and reads all rules back with the cache refresh flag set, expecting
 * the new rule at the end of the list.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.domain.MobileBlackWhiteRule;

/**
 * J39: block white users per type, and the black/white rules.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileBlockWhiteUserManagerTest {

	@Autowired
	private MobileBlockWhiteUserManager mobileBlockWhiteUserManager;
	@Autowired
	private MobileBlackWhiteRuleManager mobileBlackWhiteRuleManager;
	@Autowired
	private DataSource dataSource;

	@Test
	public void listsUsersPerTypeAndLoadsTheRules() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// nanoTime serves as the user id, so rows left by earlier runs are unlikely to match this
		// user, and userId + 1 is expected to have no row.
		long userId = System.nanoTime();
		jdbc.update("INSERT INTO mobile_block_white_user (user_id, type) VALUES (?, 2)", userId);
		assertTrue(mobileBlockWhiteUserManager.existMobileBlockWhiteUserByUserIdAndType(userId, 2));
		// The same user with type 1 must be false, so the lookup needs both user id and type to
		// match, not the user alone.
		assertFalse(mobileBlockWhiteUserManager.existMobileBlockWhiteUserByUserIdAndType(userId, 1));
		assertFalse(mobileBlockWhiteUserManager.existMobileBlockWhiteUserByUserIdAndType(userId + 1, 2));

		String rule = "rule" + userId;
		jdbc.update("INSERT INTO mobile_black_white_rule (type, rule) VALUES (1, ?)", rule);
		// The flag is set only around this one read and cleared in finally, even if the read
		// throws, so it cannot stay set for later calls.
		CacheContext.refreshFlag.set(true);
		List<MobileBlackWhiteRule> rules;
		try {
			rules = mobileBlackWhiteRuleManager.getAllMobileBlackWhiteRule();
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		// This relies on the rule list ending with the most recently inserted rule. An ordering
		// that put the new row elsewhere would fail this even when the rule was loaded.
		assertEquals(rule, rules.get(rules.size() - 1).getRule());
		assertEquals(1, rules.get(rules.size() - 1).getType().intValue());
	}
}
