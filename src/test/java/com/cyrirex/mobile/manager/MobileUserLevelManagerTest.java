/*
 * Adds a level for a new user, updates it and reads it back by user id. It then checks that adding
 * and updating a level with no user id leaves the stored level unchanged, and that a user with no
 * level reads as null.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobileUserLevel;

/**
 * J33: a user's level is added, updated and read back; a level without a user is not written.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileUserLevelManagerTest {

	@Autowired
	private MobileUserLevelManager mobileUserLevelManager;

	@Test
	public void addsAndUpdatesAUsersLevel() {
		// A clock-based id gives a user with no earlier level; userId + 1 is expected to have no
		// row at all.
		long userId = System.nanoTime();
		MobileUserLevel level = new MobileUserLevel();
		level.setUserId(userId);
		level.setLevel(1);
		mobileUserLevelManager.addMobileUserLevel(level);
		assertEquals(1, mobileUserLevelManager.getMobileUserLevelByUserId(userId).getLevel().intValue());
		level.setLevel(2);
		mobileUserLevelManager.updateMobileUserLevel(level);
		assertEquals(2, mobileUserLevelManager.getMobileUserLevelByUserId(userId).getLevel().intValue());

		// noUser has no user id. After it is added and updated with level 3, the first user's
		// level must still read 2.
		MobileUserLevel noUser = new MobileUserLevel();
		noUser.setLevel(3);
		mobileUserLevelManager.addMobileUserLevel(noUser);
		mobileUserLevelManager.updateMobileUserLevel(noUser);
		assertEquals(2, mobileUserLevelManager.getMobileUserLevelByUserId(userId).getLevel().intValue());
		assertNull(mobileUserLevelManager.getMobileUserLevelByUserId(userId + 1));
	}
}
