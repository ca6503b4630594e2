/*
 * Saves one send-point record through the manager, then reads it back by user id, open id,
 * acquisition code and id. After two kinds of update it checks the stored fields. The user id
 * comes from the nanosecond clock and the other keys are derived from it, so each run finds only
 * its own record.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.domain.MobileSendPointRecord;

/**
 * J32: send-point records, looked up by each key and updated.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileSendPointRecordManagerTest {

	@Autowired
	private MobileSendPointRecordManager mobileSendPointRecordManager;

	@Test
	public void savesLooksUpByEachKeyAndUpdates() {
		// Seeds every key of this record: the open id and acquisition code are "open" and "code"
		// plus this number.
		long userId = System.nanoTime();
		MobileSendPointRecord record = new MobileSendPointRecord();
		record.setUserId(userId);
		record.setOpenId("open" + userId);
		record.setAcqCode("code" + userId);
		record.setStatus(0);
		mobileSendPointRecordManager.saveMobileSendPointRecord(record);
		// The save fills in the generated id, which all later lookups compare against.
		long id = record.getId();

		assertEquals(id, mobileSendPointRecordManager.getMobileSendPointRecordByUserId(userId).getId().longValue());
		assertEquals(id, mobileSendPointRecordManager.getMobileSendPointRecordByOpenId("open" + userId).getId().longValue());
		assertEquals(id, mobileSendPointRecordManager.getMobileSendPointRecordByAcqCode("code" + userId).getId().longValue());
		// The user id matches but the open id does not, and the result is null, so the given
		// conditions must all hold.
		assertNull(mobileSendPointRecordManager.getMobileSendPointRecordByCondition(userId, "other", null, null));

		// Sets status 1, a new open id, an Alipay account and acquisition channel 3 in one call.
		mobileSendPointRecordManager.updateMobileSendPointRecord(id, 1, "open2" + userId, "ali" + userId, 3);
		mobileSendPointRecordManager.updateAcqCodeByUserId(userId, "code2" + userId);
		MobileSendPointRecord stored = mobileSendPointRecordManager.getMobileSendPointRecordById(id);
		assertEquals(1, stored.getStatus().intValue());
		assertEquals("open2" + userId, stored.getOpenId());
		assertEquals("ali" + userId, stored.getAlipayAccount());
		assertEquals(3, stored.getAcqChannel().intValue());
		assertEquals("code2" + userId, stored.getAcqCode());
		// The non-null Alipay account alone finds the record, so null conditions are skipped.
		assertEquals(id, mobileSendPointRecordManager.getMobileSendPointRecordByCondition(null, null, "ali" + userId, null).getId().longValue());
	}
}
