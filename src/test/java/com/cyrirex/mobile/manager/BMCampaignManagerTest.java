/*
 * Drives the Spring-wired bmCampaignManager against the shared context's database. Each campaign's
 * start and end times are offsets from now, which puts its window before, around or after the
 * present. A type number taken from System.nanoTime() keeps each test's typed queries apart from
 * other rows. The untyped active count covers the whole table, so it is only compared as a before
 * and after difference. The second test sets CacheContext.refreshFlag for its whole body and
 * clears it in finally, and its active counts are expected to follow the writes made in between.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.domain.BMCampaign;

/**
 * J10: brand campaigns through the context's bmCampaignManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BMCampaignManagerTest {

	/**
	 * Milliseconds in one day, used for the time offsets.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private BMCampaignManager bmCampaignManager;

	/**
	 * Offsets are added to the current time, so a negative value puts the start or end in the
	 * past; the id comes from createBMCampaign.
	 */
	private int create(String name, int type, long startOffset, long endOffset) {
		BMCampaign bc = new BMCampaign();
		bc.setName(name);
		bc.setType(type);
		long now = System.currentTimeMillis();
		bc.setStartTime(new Date(now + startOffset));
		bc.setEndTime(new Date(now + endOffset));
		return bmCampaignManager.createBMCampaign(bc);
	}

	@Test
	public void pagesActiveAndAllCampaignsOfAType() {
		// Reducing modulo 10^9 before the cast keeps the value within int range.
		int type = (int) (System.nanoTime() % 1000000000L);
		int first = create("a", type, -2 * DAY, DAY);
		int second = create("b", type, -DAY, DAY);
		create("ended", type, -3 * DAY, -DAY);
		create("future", type, DAY, 2 * DAY);
		assertEquals("a", bmCampaignManager.getBMCampaign(first).getName());

		// Only the two campaigns whose window contains now count. With page size 1, page 1 holds
		// the later-started campaign (second) and page 2 holds first.
		PageBean<BMCampaign> active = bmCampaignManager.getActiveBMCampaign(type, 1, 1);
		assertEquals(2, active.getTotalRows());
		assertEquals(second, active.getList().get(0).getId().intValue());
		assertEquals(first, bmCampaignManager.getActiveBMCampaign(type, 2, 1).getList().get(0).getId().intValue());
		// The all-campaigns query ignores the time window, so the ended and future campaigns count
		// too, giving four.
		PageBean<BMCampaign> all = bmCampaignManager.getBMCampaign(type, 1, 10);
		assertEquals(4, all.getTotalRows());
		assertEquals(4, all.getList().size());
	}

	@Test
	public void endingACampaignTakesItOutOfTheActiveLists() {
		int type = (int) (System.nanoTime() % 1000000000L);
		CacheContext.refreshFlag.set(true);
		try {
			// Baseline of the untyped active count, which includes rows from elsewhere; the later
			// checks are relative to it rather than a fixed number.
			int untypedBefore = bmCampaignManager.getActiveBMCampaign(1, 1).getTotalRows();
			int id = create("x", type, -DAY, DAY);
			assertEquals(untypedBefore + 1, bmCampaignManager.getActiveBMCampaign(1, 1).getTotalRows());
			assertEquals(1, bmCampaignManager.getActiveBMCampaign(type, 1, 10).getTotalRows());

			// The object carries only an id and an end time one second in the past. The name check
			// afterwards expects the other stored fields to stay as they were.
			BMCampaign end = new BMCampaign();
			end.setId(id);
			end.setEndTime(new Date(System.currentTimeMillis() - 1000));
			bmCampaignManager.modifyBMCampaign(end);
			assertEquals(0, bmCampaignManager.getActiveBMCampaign(type, 1, 10).getTotalRows());
			assertTrue(bmCampaignManager.getActiveBMCampaign(type, 1, 10).getList().isEmpty());
			assertEquals(untypedBefore, bmCampaignManager.getActiveBMCampaign(1, 1).getTotalRows());
			assertEquals("x", bmCampaignManager.getBMCampaign(id).getName());
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}
}
