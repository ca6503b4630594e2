/*
 * Checks which stored phone verification counts as active. The verify helper saves a record with
 * status 1 and a given expiry. The test adds an expired record, then one with no expiry, then
 * marks that one used, and checks getActivePhoneVerify after each step. It ends by expecting
 * MasterDAOException for a null record.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.domain.MobilePhoneVerify;

/**
 * J36: the active verification of a phone is the newest valid one that has not expired.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobilePhoneVerifyManagerTest {

	@Autowired
	private MobilePhoneVerifyManager mobilePhoneVerifyManager;

	private MobilePhoneVerify verify(String phone, String code, Date expireTime) {
		MobilePhoneVerify verify = new MobilePhoneVerify();
		verify.setPhone(phone);
		verify.setCode(code);
		verify.setStatus(1);
		verify.setExpireTime(expireTime);
		mobilePhoneVerifyManager.addPhoneVerify(verify);
		return verify;
	}

	@Test
	public void onlyAValidUnexpiredCodeIsActive() {
		String phone = "p" + System.nanoTime();
		// This record expired a minute ago, so even with status 1 there is no active verification.
		verify(phone, "1111", new Date(System.currentTimeMillis() - 60000));
		assertNull(mobilePhoneVerifyManager.getActivePhoneVerify(phone));
		// With a null expiry, addPhoneVerify is expected to fill one in on the same object. That
		// time must lie ahead of now, because the record then counts as active.
		MobilePhoneVerify fresh = verify(phone, "2222", null);
		assertNotNull(fresh.getExpireTime());
		assertEquals("2222", mobilePhoneVerifyManager.getActivePhoneVerify(phone).getCode());

		// Only id and status are set. The update is expected to change just the status, and status
		// 0 takes the record out of the active look-up.
		MobilePhoneVerify used = new MobilePhoneVerify();
		used.setId(fresh.getId());
		used.setStatus(0);
		mobilePhoneVerifyManager.updatePhoneVerify(used);
		assertNull(mobilePhoneVerifyManager.getActivePhoneVerify(phone));
		try {
			mobilePhoneVerifyManager.addPhoneVerify(null);
			fail("null was stored");
		} catch (MasterDAOException expected) {
		}
	}
}
