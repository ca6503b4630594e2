/*
 * Runs against the Spring context from applicationContext.xml and checks mobileFocusManager end to
 * end. Each test uses a type drawn from the clock, so rows from other runs stay out of its pages
 * and counts. The tests cover ordering by position, offset paging, the split between all rows and
 * status-1 rows, partial updates, lookup by type and key, cached counts, and the refusal of null
 * or non-positive arguments.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.query.MobileFocusQuery;

/**
 * J15: focus slots through mobileFocusManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileFocusManagerTest {

	@Autowired
	private MobileFocusManager mobileFocusManager;

	/**
	 * Stores one focus row and returns the id that addMobileFocus leaves on the passed object; the
	 * cover image is fixed so a later assert can check it survives a partial update.
	 */
	private long focus(int type, long key, long position, int status) throws MobileManagerException {
		MobileFocus focus = new MobileFocus();
		focus.setName("f");
		focus.setType(type);
		focus.setKey(key);
		focus.setCoverImg("f.png");
		focus.setPosition(position);
		focus.setStatus(status);
		mobileFocusManager.addMobileFocus(focus);
		return focus.getId();
	}

	private static MobileFocusQuery query(int type, Integer startNum, Integer pageSize) {
		MobileFocusQuery query = new MobileFocusQuery();
		query.setType(type);
		query.setStartNum(startNum);
		query.setPageSize(pageSize);
		return query;
	}

	private static List<Long> ids(List<MobileFocus> list) {
		List<Long> ids = new ArrayList<Long>();
		for (MobileFocus focus : list) {
			ids.add(focus.getId());
		}
		return ids;
	}

	@Test
	public void focusSlotsPageAndCountByTypeAndStatus() throws Exception {
		int type = (int) (System.nanoTime() % 1000000000);
		long a = focus(type, 11, 3, 1);
		long b = focus(type, 12, 1, 1);
		long c = focus(type, 13, 2, 0);
		// Moving a from 3 to 0 gives positions a=0, b=1, c=2, so the expected order a, b, c shows
		// that rows sort by ascending position.
		mobileFocusManager.updateMobileFocusPosition(a, 0);
		assertEquals(Arrays.asList(a, b, c), ids(mobileFocusManager.getMobileFocusForPage(query(type, 0, 10))));
		// startNum is a row offset: skipping one row of a, b, c and taking two leaves b, c.
		assertEquals(Arrays.asList(b, c), ids(mobileFocusManager.getMobileFocusForPage(query(type, 1, 2))));
		assertEquals(3, mobileFocusManager.countMobileFocus(query(type, null, null)).intValue());
		// Only a and b have status 1, and offset 1 skips a, which leaves b.
		assertEquals(Arrays.asList(b), ids(mobileFocusManager.getActiveMobileFocusForPage(query(type, 1, 5))));
		assertEquals(2, mobileFocusManager.countActiveMobileFocus(query(type, null, null)).intValue());

		mobileFocusManager.updateMobileFocusStatus(c, 1);
		MobileFocus change = new MobileFocus();
		change.setId(c);
		change.setName("renamed");
		// Only id and name are set, yet the asserts below expect key, status and cover image to
		// stay as stored.
		mobileFocusManager.updateMobileFocus(change);
		MobileFocus stored = mobileFocusManager.getMobileFocusByTypeAndKey(type, 13);
		assertEquals(Arrays.asList(c, 1L, 13L, "renamed"), Arrays.<Object>asList(stored.getId(), stored.getStatus().longValue(), stored.getKey(), stored.getName()));
		assertEquals("f.png", mobileFocusManager.getMobileFocusById(c).getCoverImg());
		assertNull(mobileFocusManager.getMobileFocusByTypeAndKey(type, 0));
		assertNull(mobileFocusManager.getMobileFocusByTypeAndKey(type, 14));
	}

	@Test
	public void equalQueriesShareOneCachedCountUntilRefreshed() throws Exception {
		int type = (int) (System.nanoTime() % 1000000000);
		focus(type, 21, 1, 1);
		assertEquals(1, mobileFocusManager.countMobileFocus(query(type, null, null)).intValue());
		focus(type, 22, 2, 1);
		// The second row is not counted, because an equal query returns the count cached by the
		// first call.
		assertEquals(1, mobileFocusManager.countMobileFocus(query(type, null, null)).intValue());
		// With the flag set, the count is read again and sees both rows; the finally block clears
		// the flag so later calls use the cache again.
		CacheContext.refreshFlag.set(true);
		try {
			assertEquals(2, mobileFocusManager.countMobileFocus(query(type, null, null)).intValue());
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

	@Test
	public void invalidArgumentsAreRefused() {
		try {
			mobileFocusManager.addMobileFocus(null);
			fail();
		} catch (MobileManagerException expected) {
		}
		// Zero and negative ids must both raise MobileManagerException for status and position
		// updates.
		for (long id : new long[] { 0, -1 }) {
			try {
				mobileFocusManager.updateMobileFocusStatus(id, 1);
				fail();
			} catch (MobileManagerException expected) {
			}
			try {
				mobileFocusManager.updateMobileFocusPosition(id, 1);
				fail();
			} catch (MobileManagerException expected) {
			}
		}
	}
}
