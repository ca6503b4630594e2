/*
 * Checks per-user red-point flags. Positions are added and removed for a user id from
 * System.nanoTime, and getRedPoint must return the codes of the set positions in a fixed order,
 * not in the order they were added.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.constant.RedPointPositionCode;

/**
 * J35: red points per position, kept as flags in Redis.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileRedPointManagerTest {

	@Autowired
	private MobileRedPointManager mobileRedPointManager;

	@Test
	public void setsAndClearsEachPositionOnItsOwn() {
		long userId = System.nanoTime();
		// A user with nothing set gets an empty list, not null.
		assertEquals(Collections.emptyList(), mobileRedPointManager.getRedPoint(userId));
		mobileRedPointManager.addRedPointPosition(userId, RedPointPositionCode.TAB_MINE);
		mobileRedPointManager.addRedPointPosition(userId, RedPointPositionCode.TAB_HOME);
		mobileRedPointManager.addRedPointPosition(userId, RedPointPositionCode.MYLIKE_WILLSOLDOUT);
		// EMPTY is added but never listed, so adding it is expected to set nothing.
		mobileRedPointManager.addRedPointPosition(userId, RedPointPositionCode.EMPTY);
		// tab_home comes first though it was added second, which shows that the result follows a
		// fixed position order.
		assertEquals(Arrays.asList("tab_home", "tab_mine", "mylike_will_soldout"), mobileRedPointManager.getRedPoint(userId));
		mobileRedPointManager.removeRedPointPosition(userId, RedPointPositionCode.TAB_HOME);
		// Removing a position that was never set is expected to do nothing, and each removal
		// touches only the named position.
		mobileRedPointManager.removeRedPointPosition(userId, RedPointPositionCode.TAB_CGF);
		assertEquals(Arrays.asList("tab_mine", "mylike_will_soldout"), mobileRedPointManager.getRedPoint(userId));
		assertEquals(Collections.emptyList(), mobileRedPointManager.getRedPoint(userId + 1));
	}
}
