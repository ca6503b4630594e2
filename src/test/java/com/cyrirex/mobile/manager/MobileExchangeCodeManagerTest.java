/*
 * Tests exchange codes and exchange activities through their managers, and the lucky-code utility.
 * Codes are stored with a user, mobile, channel and item, and are found by each of these. A code
 * is active only while unused and inside its time window; among several active codes, the one
 * ending soonest is returned. Generated codes are 13 Base62 characters: a sequence value, a
 * seconds count and a small trailing part. Activities count as active only when online and within
 * their window.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.common.utils.codec.Base62;
import com.cyrirex.mobile.domain.MobileExchangeActivity;
import com.cyrirex.mobile.domain.MobileExchangeCode;
import com.cyrirex.mobile.domain.seckill.MobileSeckillLuckyCodeDTO;
import com.cyrirex.mobile.utils.SeckillLuckyCodeUtil;

/**
 * J28: exchange codes and activities through the context's managers; lucky codes.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileExchangeCodeManagerTest {

	private static final Random RANDOM = new Random();

	@Autowired
	private MobileExchangeCodeManager mobileExchangeCodeManager;
	@Autowired
	private MobileExchangeActivityManager mobileExchangeActivityManager;

	/**
	 * Every code is generated by the manager. Its mobile is "138" plus the user id and its item is
	 * userId + 7, so later lookups can rebuild both from the user id.
	 */
	private MobileExchangeCode addCode(long userId, String channel, Date start, Date end, int status) {
		MobileExchangeCode code = new MobileExchangeCode();
		code.setCode(mobileExchangeCodeManager.generateExchangeCode());
		code.setUserId(userId);
		code.setMobile("138" + userId);
		code.setChannel(channel);
		code.setCodeItemId(userId + 7);
		code.setStatus(status);
		code.setStartTime(start);
		code.setEndTime(end);
		mobileExchangeCodeManager.addExchangeCode(code);
		return code;
	}

	@Test
	public void storesCodesAndFindsThemByUserCodeMobileAndChannel() {
		// A non-negative random int as user id. Mobile and channel are built from it, so they are
		// unlikely to match earlier rows.
		long userId = RANDOM.nextInt(Integer.MAX_VALUE);
		String channel = "ch" + userId;
		// Start and end are left null, and the stored code must then span 3 days: 3 × 24 × 3600 ×
		// 1000 = 259,200,000 ms, within 1 second.
		MobileExchangeCode code = addCode(userId, channel, null, null, 0);
		MobileExchangeCode stored = mobileExchangeCodeManager.getExchangeCodeById(code.getId());
		assertEquals(code.getCode(), stored.getCode());
		assertEquals(3 * 24 * 3600 * 1000L, stored.getEndTime().getTime() - stored.getStartTime().getTime(), 1000);
		assertEquals(code.getId(), mobileExchangeCodeManager.getExchangeCodeByCode(code.getCode()).getId());
		assertEquals(code.getId(), mobileExchangeCodeManager.getActiveExchangeCodeByCode(code.getCode()).getId());
		assertEquals(code.getId(), mobileExchangeCodeManager.getActiveExchangeCodeByUserId(userId).getId());
		assertEquals(code.getId(), mobileExchangeCodeManager.getExchangeCodeByMobileAndChannel("138" + userId, channel).getId());
		// The same mobile with another channel finds nothing, so both must match.
		assertNull(mobileExchangeCodeManager.getExchangeCodeByMobileAndChannel("138" + userId, channel + "x"));
		assertEquals(code.getId(), mobileExchangeCodeManager.getExchangeCodeByUserIdAndCodeItemId(userId, userId + 7).getId());
		assertNull(mobileExchangeCodeManager.getExchangeCodeByUserIdAndCodeItemId(userId, userId + 8));
		// A second code on the same channel but for user + 1 raises the channel count to 2 while
		// this user's list stays at 1.
		addCode(userId + 1, channel, null, null, 0);
		assertEquals(2, mobileExchangeCodeManager.countExchangeCodeByChannel(channel));
		assertEquals(0, mobileExchangeCodeManager.countExchangeCodeByChannel(channel + "x"));
		assertEquals(1, mobileExchangeCodeManager.getExchangeCodeListByUserId(userId).size());
	}

	@Test
	public void onlyUnusedCodesWithinTheirTimeAreActive() {
		long userId = RANDOM.nextInt(Integer.MAX_VALUE);
		Date now = new Date();
		// Three codes that must not count as active: used (status 1), expired the day before, and
		// starting tomorrow.
		MobileExchangeCode used = addCode(userId, "c", DateUtils.addDays(now, -1), DateUtils.addDays(now, 1), 1);
		MobileExchangeCode expired = addCode(userId, "c", DateUtils.addDays(now, -3), DateUtils.addDays(now, -1), 0);
		MobileExchangeCode future = addCode(userId, "c", DateUtils.addDays(now, 1), DateUtils.addDays(now, 2), 0);
		assertNull(mobileExchangeCodeManager.getActiveExchangeCodeByUserId(userId));
		for (MobileExchangeCode code : Arrays.asList(used, expired, future)) {
			assertNull(mobileExchangeCodeManager.getActiveExchangeCodeByCode(code.getCode()));
		}
		// The per-user list still returns all three, active or not.
		assertEquals(3, mobileExchangeCodeManager.getExchangeCodeListByUserId(userId).size());

		MobileExchangeCode later = addCode(userId, "c", DateUtils.addDays(now, -1), DateUtils.addDays(now, 5), 0);
		MobileExchangeCode sooner = addCode(userId, "c", DateUtils.addDays(now, -1), DateUtils.addDays(now, 4), 0);
		// Both codes are active. The one ending in 4 days wins over the one ending in 5.
		assertEquals(sooner.getId(), mobileExchangeCodeManager.getActiveExchangeCodeByUserId(userId).getId());
		MobileExchangeCode use = new MobileExchangeCode();
		use.setId(sooner.getId());
		use.setStatus(1);
		// The update carries only id and status. The code read back keeps its value, so unset
		// fields are left alone.
		mobileExchangeCodeManager.updateExchangeCode(use);
		// With the sooner code used, the later one becomes the active code.
		assertEquals(later.getId(), mobileExchangeCodeManager.getActiveExchangeCodeByUserId(userId).getId());
		MobileExchangeCode stored = mobileExchangeCodeManager.getExchangeCodeById(sooner.getId());
		assertTrue(stored.isUsed());
		assertEquals(sooner.getCode(), stored.getCode());
	}

	@Test
	public void generatedCodesCarryTheNextSequenceValueAndTheTime() {
		String first = mobileExchangeCodeManager.generateExchangeCode();
		String second = mobileExchangeCodeManager.generateExchangeCode();
		// 13 characters: six for the sequence, five for seconds, two more after that.
		assertEquals(13, first.length());
		// The first six characters decode to consecutive values across two calls.
		assertEquals(Base62.fromBase62ToLong(first.substring(0, 6)) + 1, Base62.fromBase62ToLong(second.substring(0, 6)));
		long seconds = System.currentTimeMillis() / 1000L - 1325347200L;
		// Characters 6 to 10 decode to seconds past the fixed offset 1325347200, within 5 seconds
		// of now.
		assertEquals(seconds, Base62.fromBase62ToLong(second.substring(6, 11)), 5);
		// The last two characters decode to a value below 3600.
		assertTrue(Base62.fromBase62ToLong(second.substring(11)) < 3600);
	}

	@Test
	public void onlyOnlineActivitiesWithinTheirTimeAreActive() {
		Date now = new Date();
		// Status 1 is online. The three activities differ only in status or window, so each
		// failing case has a single cause.
		MobileExchangeActivity open = activity(1, DateUtils.addDays(now, -1), DateUtils.addDays(now, 1));
		MobileExchangeActivity offline = activity(0, DateUtils.addDays(now, -1), DateUtils.addDays(now, 1));
		MobileExchangeActivity ended = activity(1, DateUtils.addDays(now, -2), DateUtils.addDays(now, -1));
		assertEquals(open.getId(), mobileExchangeActivityManager.getActiveMobileExchangeActivitybyId(open.getId()).getId());
		for (MobileExchangeActivity activity : Arrays.asList(offline, ended)) {
			assertNull(mobileExchangeActivityManager.getActiveMobileExchangeActivitybyId(activity.getId()));
			// Inactive activities are still returned by the plain lookup.
			assertEquals("a", mobileExchangeActivityManager.getMobileExchangeActivitybyId(activity.getId()).getName());
		}
	}

	private MobileExchangeActivity activity(int status, Date start, Date end) {
		MobileExchangeActivity activity = new MobileExchangeActivity();
		activity.setName("a");
		activity.setStatus(status);
		activity.setStartTime(start);
		activity.setEndTime(end);
		mobileExchangeActivityManager.addMobileExchangeActivity(activity);
		return activity;
	}

	@Test
	public void luckyCodeReadsBackToItsUserAndCode() throws Exception {
		long userId = RANDOM.nextInt(Integer.MAX_VALUE);
		String luckyCode = SeckillLuckyCodeUtil.generateSeckillLuckyCode(userId);
		assertTrue(luckyCode.startsWith("@sek"));
		MobileSeckillLuckyCodeDTO dto = SeckillLuckyCodeUtil.decodeSeckillLuckyCode(luckyCode);
		assertEquals(userId, dto.getUserId());
		assertEquals(luckyCode, dto.getLuckyCode());
		// The eight digits are collected into a set. A size of 8 means no digit repeats, and the
		// regex checks there are exactly eight digits.
		List<Character> digits = Arrays.asList(dto.getSeckillCode().chars().mapToObj(c -> (char) c).toArray(Character[]::new));
		assertEquals(8, new HashSet<Character>(digits).size());
		assertTrue(dto.getSeckillCode().matches("[0-9]{8}"));
		// Input without the lucky prefix still yields a DTO, only with a null lucky code.
		assertNull(SeckillLuckyCodeUtil.decodeSeckillLuckyCode("plain").getLuckyCode());
	}
}
