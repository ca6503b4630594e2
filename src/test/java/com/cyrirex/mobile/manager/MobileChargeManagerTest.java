/*
 * Exercises the phone top-up manager through the application context. Charges have a biz type and
 * a time window. They are counted and listed as active until inactivated, then as history. Records
 * per user and phone move from reward status 0 to 1 and then to paid. The other tests cover which
 * charge is shown to which user, the overlap check between windows of one type, number validation,
 * and phone attribution by 7-digit prefix. Each test makes fresh biz types, phone numbers and ids
 * so rows from other runs do not interfere.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.Random;

import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.charge.MobileCharge;
import com.cyrirex.mobile.domain.charge.MobileChargeRecord;

/**
 * J30: phone top-up charges, records and phone attribution through the context's mobileChargeManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileChargeManagerTest {

	private static final Random RANDOM = new Random();
	/**
	 * The exact message checkConflict is expected to return when a new window overlaps an active
	 * charge of the same type.
	 */
	private static final String CONFLICT = "同一时间段内只能有一个充值活动";

	@Autowired
	private MobileChargeManager mobileChargeManager;
	@Autowired
	private DataSource dataSource;

	/**
	 * Gives a biz type in [1000, 1,000,000,999], well inside int range, so it stays clear of small
	 * fixed types such as 1 used elsewhere.
	 */
	private static int freshBizType() {
		return 1000 + RANDOM.nextInt(1000000000);
	}

	private static String freshMobile() {
		// Builds an 11-digit number: "139" plus 10,000,000 to 99,999,999, e.g. "13912345678".
		return "139" + (10000000 + RANDOM.nextInt(90000000));
	}

	private static long freshId() {
		return System.nanoTime();
	}

	/**
	 * Start and end are offsets in hours from now, so (−1, 24) is a window that is already open.
	 * An id of 0 marks a charge not yet stored; insertMobileCharge fills in the real id.
	 */
	private MobileCharge charge(long id, int bizType, int startHours, int endHours) {
		MobileCharge charge = new MobileCharge();
		charge.setId(id);
		charge.setBizType(bizType);
		charge.setStartTime(DateUtils.addHours(new Date(), startHours));
		charge.setEndTime(DateUtils.addHours(new Date(), endHours));
		return charge;
	}

	/**
	 * Records start with reward and pay status 0 and are inserted right away, so getId() is set
	 * when this returns.
	 */
	private MobileChargeRecord record(long chargeId, long userId, String mobile, String outerCode) {
		MobileChargeRecord record = new MobileChargeRecord();
		record.setChargeId(chargeId);
		record.setUserId(userId);
		record.setChargeMobile(mobile);
		record.setOuterCode(outerCode);
		record.setRewardStatus(0);
		record.setPayStatus(0);
		mobileChargeManager.insertMobileChargeRecord(record);
		return record;
	}

	private void charged(MobileChargeRecord record) {
		record.setRewardStatus(1);
		// Exactly one row must change. If none changes, the record was not found, and the later
		// checks would test the wrong state.
		assertEquals(1, mobileChargeManager.updateRewardStatus(record));
	}

	@Test
	public void chargesMoveFromActiveToHistoryAndRecordsGoThroughRewardAndPay() {
		int bizType = freshBizType();
		// Counts are read first so the checks below are relative and hold whatever other rows the
		// database already has.
		int active = mobileChargeManager.countActiveMobileCharge();
		int history = mobileChargeManager.countHistoryMobileCharge();
		MobileCharge charge = charge(0, bizType, -1, 24);
		mobileChargeManager.insertMobileCharge(charge);
		long id = charge.getId();
		assertEquals(active + 1, mobileChargeManager.countActiveMobileCharge());
		// The first row of the active list, page size 1, must be the charge just inserted.
		assertEquals(id, mobileChargeManager.queryActiveMobileChargeList(0, 1).get(0).getId());
		assertEquals(id, mobileChargeManager.getCurrentMobileChargeFromCache(bizType).getId());
		MobileCharge later = charge(id, bizType, -1, 48);
		// bizType is nulled on the update, and the stored type must stay bizType afterwards, so a
		// null field is not written over.
		later.setBizType(null);
		mobileChargeManager.updateMobileCharge(later);
		MobileCharge stored = mobileChargeManager.getMobileChargeById(id);
		// End times are compared in whole seconds, so a stored value that drops milliseconds still
		// passes.
		assertEquals(later.getEndTime().getTime() / 1000, stored.getEndTime().getTime() / 1000);
		assertEquals(bizType, stored.getBizType().intValue());

		long user = freshId();
		String mobile = freshMobile();
		MobileChargeRecord record = record(id, user, mobile, "code" + user);
		assertEquals(record.getId(), mobileChargeManager.queryRecordByUserIdAndOuterCode(user, "code" + user).getId());
		// An unrewarded record does not count as existing for this charge and user. Only after
		// charged() does the check turn true.
		assertFalse(mobileChargeManager.existWithChargeIdAndUserId(id, user));
		charged(record);
		assertTrue(mobileChargeManager.existWithChargeIdAndUserId(id, user));
		// Argument order matters: charge id first, user id second, and swapping them finds
		// nothing.
		assertFalse(mobileChargeManager.existWithChargeIdAndUserId(user, id));
		// Once rewarded, the record is no longer returned by user and outer code.
		assertNull(mobileChargeManager.queryRecordByUserIdAndOuterCode(user, "code" + user));
		MobileChargeRecord other = record(id, freshId(), mobile, "other");
		// A second user's unrewarded record for the same charge and mobile is not returned either,
		// once that mobile has a rewarded record.
		assertNull(mobileChargeManager.queryRecordByUserIdAndOuterCode(other.getUserId(), "other"));
		// A rewarded but unpaid record is in the bill list. Setting pay status 1 takes it out.
		assertTrue(billed(record.getId()));
		mobileChargeManager.updatePayStatus(record.getId(), 1, new Date());
		assertFalse(billed(record.getId()));

		// Inactivating moves the charge from the active count to the history count, and it heads
		// the history list.
		mobileChargeManager.inactivate(id);
		assertEquals(active, mobileChargeManager.countActiveMobileCharge());
		assertEquals(history + 1, mobileChargeManager.countHistoryMobileCharge());
		assertEquals(id, mobileChargeManager.queryHistoryMobileChargeList(0, 1).get(0).getId());
	}

	private boolean billed(long recordId) {
		// Scans up to 100,000 bill rows for the id.
		for (MobileChargeRecord record : mobileChargeManager.getMobileChargeRewordForBill(100000)) {
			if (record.getId() == recordId) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void typeOneIsShownOnlyToUsersFirstSeenTodayWithoutACharge() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Biz type 1 is the one tied to first-visit rules. The finally block inactivates this
		// charge so it does not linger as active for other runs.
		MobileCharge charge = charge(0, 1, -1, 1);
		mobileChargeManager.insertMobileCharge(charge);
		try {
			long today = freshId(), yesterday = freshId(), unknown = freshId();
			// One user first seen now and one first seen a day ago. The third id has no
			// uc_mobile_user row at all.
			jdbc.update("INSERT INTO uc_mobile_user (user_id, first_visit_time) VALUES (?, NOW())", today);
			jdbc.update("INSERT INTO uc_mobile_user (user_id, first_visit_time) VALUES (?, NOW() - INTERVAL 1 DAY)", yesterday);
			// Type 1 is shown only to a user first seen today. Yesterday's user and the unknown
			// user get nothing.
			assertEquals(charge.getId(), mobileChargeManager.getMobileChargeForShow(1, today).getId());
			assertNull(mobileChargeManager.getMobileChargeForShow(1, yesterday));
			assertNull(mobileChargeManager.getMobileChargeForShow(1, unknown));
			charged(record(charge.getId(), today, freshMobile(), "c"));
			// After the today user is charged once, type 1 is hidden for them too.
			assertNull(mobileChargeManager.getMobileChargeForShow(1, today));

			MobileCharge forAll = charge(0, freshBizType(), -1, 1);
			mobileChargeManager.insertMobileCharge(forAll);
			// A charge of another type is shown even to the unknown user, until it is inactivated.
			assertEquals(forAll.getId(), mobileChargeManager.getMobileChargeForShow(forAll.getBizType(), unknown).getId());
			mobileChargeManager.inactivate(forAll.getId());
			assertNull(mobileChargeManager.getMobileChargeForShow(forAll.getBizType(), unknown));
		} finally {
			mobileChargeManager.inactivate(charge.getId());
		}
	}

	@Test
	public void aChargeMayNotOverlapAnotherActiveOneOfItsType() {
		int bizType = freshBizType();
		// The existing charge covers hours 24 to 72 from now.
		MobileCharge existing = charge(0, bizType, 24, 72);
		mobileChargeManager.insertMobileCharge(existing);
		// A window ending before now gets its own message, whatever it overlaps.
		assertEquals("不允许将结束时间改到当前时间之前", mobileChargeManager.checkConflict(charge(0, bizType, -48, -1)));
		// Three overlaps: 48–96 covers the tail, 1–48 the head, and 12–96 all of it.
		assertEquals(CONFLICT, mobileChargeManager.checkConflict(charge(0, bizType, 48, 96)));
		assertEquals(CONFLICT, mobileChargeManager.checkConflict(charge(0, bizType, 1, 48)));
		assertEquals(CONFLICT, mobileChargeManager.checkConflict(charge(0, bizType, 12, 96)));
		// A window starting at hour 72, where the existing one ends, is accepted.
		assertNull(mobileChargeManager.checkConflict(charge(0, bizType, 72, 96)));
		// Using the existing charge's own id excludes it from the comparison, so editing a charge
		// does not clash with itself.
		assertNull(mobileChargeManager.checkConflict(charge(existing.getId(), bizType, 30, 48)));
		// A different biz type never conflicts, and neither does the same window once the existing
		// charge is inactivated.
		assertNull(mobileChargeManager.checkConflict(charge(0, bizType + 1, 48, 96)));
		mobileChargeManager.inactivate(existing.getId());
		assertNull(mobileChargeManager.checkConflict(charge(0, bizType, 48, 96)));
	}

	@Test
	public void numberStatusTellsMalformedUsedAndFreeNumbers() {
		long chargeId = freshId();
		String mobile = freshMobile();
		// "2" marks malformed input: null, empty, 10 digits, a "12" start, a comma, and a trailing
		// letter.
		for (String bad : new String[] { null, "", "1391234567", "12912345678", "1,912345678", "1391234567a" }) {
			assertEquals(bad, "2", mobileChargeManager.mobileNumberStatus(bad, chargeId));
		}
		// "0" means the number is free. An unrewarded record keeps it "0". Only after charged() is
		// it "1", and only for that charge id.
		assertEquals("0", mobileChargeManager.mobileNumberStatus(mobile, chargeId));
		MobileChargeRecord record = record(chargeId, freshId(), mobile, "n");
		assertEquals("0", mobileChargeManager.mobileNumberStatus(mobile, chargeId));
		charged(record);
		assertEquals("1", mobileChargeManager.mobileNumberStatus(mobile, chargeId));
		assertEquals("0", mobileChargeManager.mobileNumberStatus(mobile, chargeId + 1));
	}

	@Test
	public void attributionJoinsPlaceAndOperatorOfTheNumberPrefix() {
		// "1" plus six digits from 100,000 to 999,999 makes the 7-digit prefix the table is keyed
		// on.
		String prefix = "1" + (100000 + RANDOM.nextInt(900000));
		new JdbcTemplate(dataSource).update("INSERT INTO mobile_attribution (number_top7, mobile_attribution, operator) VALUES (?, '浙江杭州', '移动')", prefix);
		// The attribution text is the place followed directly by the operator, with nothing
		// between them.
		assertEquals("浙江杭州移动", mobileChargeManager.getPhoneAttribution(prefix));
		// Changing every '1' to '0' and adding "x" gives a prefix with no row, which yields the
		// fixed fallback text.
		assertEquals("未知归属地", mobileChargeManager.getPhoneAttribution(prefix.replace('1', '0') + "x"));
	}
}
