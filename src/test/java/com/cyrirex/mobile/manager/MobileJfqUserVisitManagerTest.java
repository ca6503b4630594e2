/*
 * Stores points-wall visits through the manager and reads them back by user, ad name and time
 * window, by id and by code. The visit helper saves each record, and one test then checks counts
 * and ids for every query. A user id taken from System.nanoTime keeps this run's rows apart from
 * rows left by earlier runs, so the counts hold without cleanup.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.common.utils.DateSection;
import com.cyrirex.mobile.domain.jfq.JfqUserVisit;

/**
 * J18: points-wall user visits through the context's mobileJfqUserVisitManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileJfqUserVisitManagerTest {

	@Autowired
	private MobileJfqUserVisitManager mobileJfqUserVisitManager;

	/**
	 * Saves the visit before returning it, so the returned object is expected to carry the id set
	 * on insert; later assertions compare against that id.
	 */
	private JfqUserVisit visit(long userId, String adName, String code, Date time) {
		JfqUserVisit visit = new JfqUserVisit();
		visit.setUserId(userId);
		visit.setAdName(adName);
		visit.setCode(code);
		visit.setVisitTime(time);
		mobileJfqUserVisitManager.addJfqUserVisit(visit);
		return visit;
	}

	@Test
	public void visitsByUserAdAndTimeAndByCode() {
		long userId = System.nanoTime();
		Date now = new Date();
		// Two visits share ad 'a' and a code, two days apart, and the third has ad 'b' and no
		// code. So: by user alone 3 match; by 'a' 2; from yesterday on 2 (both 'now' visits); up
		// to yesterday only the first; and from yesterday to tomorrow only the second 'a' visit.
		JfqUserVisit first = visit(userId, "a", "code" + userId, DateUtils.addDays(now, -2));
		visit(userId, "a", "code" + userId, now);
		JfqUserVisit other = visit(userId, "b", null, now);
		assertEquals(3, mobileJfqUserVisitManager.findJfqUserVisitByCondition(userId, null, null).size());
		// A DateSection with both ends null is expected to set no time bound, just as the null
		// section above does.
		assertEquals(2, mobileJfqUserVisitManager.findJfqUserVisitByCondition(userId, "a", new DateSection(null, null)).size());
		assertEquals(2, mobileJfqUserVisitManager.findJfqUserVisitByCondition(userId, null, new DateSection(DateUtils.addDays(now, -1), null)).size());
		assertEquals(first.getId(), mobileJfqUserVisitManager.findJfqUserVisitByCondition(userId, "a", new DateSection(null, DateUtils.addDays(now, -1))).get(0).getId());
		assertEquals(1, mobileJfqUserVisitManager.findJfqUserVisitByCondition(userId, "a", new DateSection(DateUtils.addDays(now, -1), DateUtils.addDays(now, 1))).size());

		assertEquals("b", mobileJfqUserVisitManager.getJfqUserVisit(other.getId()).getAdName());
		// Two visits carry this code, and the look-up is expected to return the first one stored,
		// which is also the older.
		assertEquals(first.getId(), mobileJfqUserVisitManager.getJfqUserVisitListByCode("code" + userId).getId());
		assertNull(mobileJfqUserVisitManager.getJfqUserVisitListByCode("none" + userId));
		// An unknown code gives null, but a null code must throw IllegalArgumentException; the
		// empty catch is the passing path.
		try {
			mobileJfqUserVisitManager.getJfqUserVisitListByCode(null);
			fail("a null code was not refused");
		} catch (IllegalArgumentException expected) {
		}
	}
}
