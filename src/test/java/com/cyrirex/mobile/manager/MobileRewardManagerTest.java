/*
 * Exercises share rewards. onlineShakeConfig stores an online config of type shake worth 5, and
 * share stores a share record for this instance's user. The tests read configs per style, query
 * and count records, run the shake check and set export and pay status. Calls that must reload run
 * with CacheContext.refreshFlag on, and each such block clears the flag in finally so the
 * thread-local does not carry into later tests.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.dao.MobileShareRewardImageDAO;
import com.cyrirex.mobile.domain.reward.MobileShareReward;
import com.cyrirex.mobile.domain.reward.MobileShareRewardConfig;
import com.cyrirex.mobile.domain.reward.MobileShareRewardImage;

/**
 * J31: share reward configs, share records, the shake check, export and pay status.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileRewardManagerTest {

	@Autowired
	private MobileRewardManager mobileRewardManager;
	@Autowired
	private MobileShareRewardImageDAO mobileShareRewardImageDAO;

	/**
	 * One value per test instance, so every share in a test belongs to the same user, and record
	 * queries see only that test's shares.
	 */
	private final long userId = System.nanoTime();

	private MobileShareRewardConfig onlineShakeConfig() {
		MobileShareRewardConfig config = new MobileShareRewardConfig();
		config.setRewardType("shake");
		config.setRewardNumber(5);
		config.setDeviceType(1);
		config.setStatus(1);
		mobileRewardManager.addMobileShareRewardConfig(config);
		return config;
	}

	private MobileShareReward share(int rewardId, String cookie, int status) {
		MobileShareReward share = new MobileShareReward();
		share.setRewardId(rewardId);
		share.setUserId(userId);
		share.setCookie(cookie);
		share.setChannel("wx");
		share.setStatus(status);
		mobileRewardManager.addShareResultToDB(share);
		return share;
	}

	@Test
	public void storesSharesAgainstTheOnlineConfigAndChecksThem() {
		// The style 2 image must be stored before the refreshed read, because getShareReward(2) is
		// expected to return this config with that image as its banner.
		int rewardId = onlineShakeConfig().getId();
		MobileShareRewardImage image = new MobileShareRewardImage();
		image.setRewardId(rewardId);
		image.setStyle(2);
		image.setImageUrl("style2.png");
		mobileShareRewardImageDAO.addMobileShareRewardImage(image);
		CacheContext.refreshFlag.set(true);
		try {
			MobileShareRewardConfig online = mobileRewardManager.getShareReward(2);
			assertEquals(rewardId, online.getId());
			assertEquals("style2.png", online.getBannerUrl());
		} finally {
			CacheContext.refreshFlag.set(false);
		}

		String cookie = "c" + userId;
		share(rewardId, cookie, 1);
		// A share with a blank cookie is expected not to be stored, so only one record follows for
		// this user.
		share(rewardId, " ", 1);
		List<MobileShareReward> records = mobileRewardManager.getShareRewardRecordByRewardIdAndUserId(rewardId, userId);
		assertEquals(1, records.size());
		// The record is expected to carry the reward type and number copied from its config.
		assertEquals("shake", records.get(0).getRewardType());
		assertEquals(5, records.get(0).getRewardNumber().intValue());
		assertEquals(1, mobileRewardManager.getShareRewardRecordByRewardIdAndCookie(rewardId, cookie).size());
		assertTrue(mobileRewardManager.hasSharedByRewardIdAndUserId(rewardId, userId, "wx"));
		assertFalse(mobileRewardManager.hasSharedByRewardIdAndUserId(rewardId, userId, "qq"));
		assertTrue(mobileRewardManager.hasSharedByRewardIdAndCookie(rewardId, cookie, "wx"));
		assertFalse(mobileRewardManager.hasSharedByRewardIdAndCookie(rewardId, cookie + "x", "wx"));
		assertEquals(1, mobileRewardManager.countRewardByUserId(userId).intValue());
		assertEquals(1, mobileRewardManager.getShareRewardRecordForPage(userId, 0, 10).size());
		// With 10 per page, the one record appears at start 0 and nothing appears at start 1.
		assertEquals(0, mobileRewardManager.getShareRewardRecordForPage(userId, 1, 10).size());

		// The export status is userId % 1000000 plus 10, for example 789012 + 10 = 789022 for
		// userId 123456789012, so the export list for it is expected to hold only this record.
		int exportStatus = (int) (userId % 1000000) + 10;
		long id = records.get(0).getId();
		mobileRewardManager.updateMobileShareRewardExportStatusById(id, exportStatus);
		// Sets pay status 1 with the current time, which the export list must then show with a
		// non-null pay time.
		mobileRewardManager.updateMobileShareRewardPayStatusById(id, 1, new Date());
		List<MobileShareReward> exported = mobileRewardManager.getMobileShareRewardExportList(0, 10, exportStatus);
		assertEquals(1, exported.size());
		assertEquals(1, exported.get(0).getPayStatus().intValue());
		assertNotNull(exported.get(0).getPayTime());
	}

	@Test
	public void eachStyleGetsItsOwnCopyOfTheCachedOnlineConfig() {
		// This config has banner b2 of its own, and images for styles 1 and 2 are added to it.
		MobileShareRewardConfig config = new MobileShareRewardConfig();
		config.setBannerUrl("b2");
		config.setStatus(1);
		mobileRewardManager.addMobileShareRewardConfig(config);
		for (int style = 1; style <= 2; style++) {
			MobileShareRewardImage image = new MobileShareRewardImage();
			image.setRewardId(config.getId());
			image.setStyle(style);
			image.setImageUrl("style" + style + ".png");
			mobileShareRewardImageDAO.addMobileShareRewardImage(image);
		}
		MobileShareRewardConfig style2;
		CacheContext.refreshFlag.set(true);
		try {
			// Only this call reloads; the calls for styles 1 and 7 after the finally read the
			// cache it filled.
			style2 = mobileRewardManager.getShareReward(2);
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		MobileShareRewardConfig style1 = mobileRewardManager.getShareReward(1);
		// Style 7 has no image, so the config's own banner b2 comes back, while the earlier style
		// 2 result still shows style2.png: results for different styles must not overwrite one
		// another.
		assertEquals("b2", mobileRewardManager.getShareReward(7).getBannerUrl());
		assertEquals("style2.png", style2.getBannerUrl());
		assertEquals("style1.png", style1.getBannerUrl());
	}

	@Test
	public void shakeNeedsAnOnlineShakeConfigAndAStatusTwoRecordAndSharesCopyTheCurrentConfig() {
		int rewardId = onlineShakeConfig().getId();
		CacheContext.refreshFlag.set(true);
		try {
			// With no status-2 record for the user, the check fails even with the flag true.
			assertFalse(mobileRewardManager.canShakedForMobileShareReward(userId, true));
			share(rewardId, "c" + userId, 2);
			// After a status-2 share the check passes with false and still passes afterwards. With
			// true it passes once, then fails, and the record's status becomes 3, so the true flag
			// uses up the chance.
			assertTrue(mobileRewardManager.canShakedForMobileShareReward(userId, false));
			assertTrue(mobileRewardManager.canShakedForMobileShareReward(userId, true));
			assertFalse(mobileRewardManager.canShakedForMobileShareReward(userId, true));
			assertEquals(3, mobileRewardManager.getShareRewardRecordByRewardIdAndUserId(rewardId, userId).get(0).getStatus().intValue());

			// Changing the config's type to cash makes a new status-2 share fail the check, as
			// shaking needs an online shake config.
			MobileShareRewardConfig change = new MobileShareRewardConfig();
			change.setId(rewardId);
			change.setRewardType("cash");
			mobileRewardManager.updateMobileShareRewardConfig(change);
			share(rewardId, "c" + userId, 2);
			assertFalse(mobileRewardManager.canShakedForMobileShareReward(userId, false));
			assertEquals("cash", mobileRewardManager.getMobileShareRewardConfigById(rewardId).getRewardType());
			assertEquals(1, mobileRewardManager.getMobileShareRewardConfigForPage(0, 1).size());
			assertTrue(mobileRewardManager.countMobileShareRewardConfig() >= 1);
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		// With refresh now off, a share made after the number is raised to 9 is expected to copy
		// 9; get(0) is expected to be that newest record.
		MobileShareRewardConfig change = new MobileShareRewardConfig();
		change.setId(rewardId);
		change.setRewardNumber(9);
		mobileRewardManager.updateMobileShareRewardConfig(change);
		share(rewardId, "c" + userId, 1);
		assertEquals(9, mobileRewardManager.getShareRewardRecordByRewardIdAndUserId(rewardId, userId).get(0).getRewardNumber().intValue());
	}
}
