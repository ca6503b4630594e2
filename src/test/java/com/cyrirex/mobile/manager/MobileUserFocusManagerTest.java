/*
 * Follows and cancels follows for one user through the follow manager. Three follows are made, the
 * middle one is canceled, and then it is followed again. hasFocused, the count and paging must see
 * only active follows. getAllUserFocus must return three rows both after the cancel and after the
 * second follow, so the full list keeps canceled rows and following again reuses the earlier row.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobileUserFocus;

/**
 * J34: follow, cancel and follow again; pages and counts hold only active follows.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileUserFocusManagerTest {

	@Autowired
	private MobileUserFocusManager mobileUserFocusManager;

	@Test
	public void followsCancelsAndPagesActiveFollows() {
		// A clock-based user id keeps follows from earlier runs out of this user's count and
		// pages.
		long userId = System.nanoTime();
		for (long focusId = 1; focusId <= 3; focusId++) {
			mobileUserFocusManager.focus(userId, focusId);
		}
		mobileUserFocusManager.cancelFocus(userId, 2L);
		assertFalse(mobileUserFocusManager.hasFocused(userId, 2L));
		assertTrue(mobileUserFocusManager.hasFocused(userId, 3L));
		assertEquals(2, mobileUserFocusManager.getUserFocusCount(userId));
		// With a page size of 1, page 1 holds focus 3 and page 2 holds focus 1. The canceled focus
		// 2 is skipped, and the order is descending.
		List<MobileUserFocus> page1 = mobileUserFocusManager.getUserFocus(userId, 1, 1);
		List<MobileUserFocus> page2 = mobileUserFocusManager.getUserFocus(userId, 2, 1);
		assertEquals(3L, page1.get(0).getFocusId().longValue());
		assertEquals(1L, page2.get(0).getFocusId().longValue());
		assertEquals(3, mobileUserFocusManager.getAllUserFocus(userId).size());

		// Following 2 again must reactivate the follow without adding a row: the count goes back
		// to 3 and the full list stays at 3.
		mobileUserFocusManager.focus(userId, 2L);
		assertTrue(mobileUserFocusManager.hasFocused(userId, 2L));
		assertEquals(3, mobileUserFocusManager.getUserFocusCount(userId));
		assertEquals(3, mobileUserFocusManager.getAllUserFocus(userId).size());
	}
}
