/*
 * Checks how mobileHaiHuItemManager splits online items into a picture list for type 1 and an item
 * list for type 2, caps each list separately by a limit, orders by position and drops rows set to
 * status 0. The test stores two rows per type, then reads with CacheContext.refreshFlag set so the
 * lists come from the store rather than an earlier cached result.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.domain.MobileHaiHuItem;
import com.cyrirex.mobile.model.MobileOnlineHaiHuItem;

/**
 * J4: cross-border items through the context's mobileHaiHuItemManager. Each run's rows take
 * positions below those of earlier runs, so they come first.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileHaiHuItemManagerTest {

	@Autowired
	private MobileHaiHuItemManager mobileHaiHuItemManager;

	/**
	 * Item ids come from the clock, and status 1 puts each row online at once; the returned item
	 * carries the id set by the add.
	 */
	private MobileHaiHuItem add(int type, int position) {
		MobileHaiHuItem item = new MobileHaiHuItem();
		item.setItemId(System.nanoTime());
		item.setType(type);
		item.setTitle("t" + type + "p" + position);
		item.setPosition(position);
		item.setStatus(1);
		mobileHaiHuItemManager.addMobileHaiHuItem(item);
		return item;
	}

	private List<Long> ids(List<MobileHaiHuItem> list) {
		List<Long> ids = new ArrayList<Long>();
		for (MobileHaiHuItem item : list) {
			ids.add(item.getId());
		}
		return ids;
	}

	@Test
	public void limitsEachOnlineListByPositionAndTypeSeparately() {
		// Doubling gives runs in neighbouring seconds disjoint positions: at second s this run
		// takes -2s and -2s+1, and a run one second later takes -2s-2 and -2s-1, which are both
		// lower.
		int base = (int) -(System.currentTimeMillis() / 1000 % 1000000000) * 2;
		MobileHaiHuItem pic1 = add(1, base);
		MobileHaiHuItem pic2 = add(1, base + 1);
		MobileHaiHuItem item1 = add(2, base);
		MobileHaiHuItem item2 = add(2, base + 1);
		CacheContext.refreshFlag.set(true);
		try {
			MobileOnlineHaiHuItem limited = mobileHaiHuItemManager.getMobileOnlineHaiHuItemByLimit(1);
			assertEquals(1, limited.getPicList().size());
			assertEquals(pic1.getId(), limited.getPicList().get(0).getId());
			assertEquals(item1.getId(), limited.getItemList().get(0).getId());
			assertEquals(1, limited.getItemList().size());

			// A limit of -1 returns the lists uncapped, and type-2 rows still stay out of the
			// picture list.
			MobileOnlineHaiHuItem all = mobileHaiHuItemManager.getMobileOnlineHaiHuItemByLimit(-1);
			assertTrue(ids(all.getPicList()).contains(pic2.getId()) && !ids(all.getPicList()).contains(item2.getId()));
			assertTrue(ids(all.getItemList()).contains(item2.getId()));

			MobileHaiHuItem off = new MobileHaiHuItem();
			off.setId(pic1.getId());
			off.setStatus(0);
			// Only id and status are set; the row drops out of the online list and pic2 moves up
			// to first.
			mobileHaiHuItemManager.updateMobileHaiHuItem(off);
			assertFalse(ids(mobileHaiHuItemManager.getOnlineMobileHaiHuItemList()).contains(pic1.getId()));
			assertTrue(ids(mobileHaiHuItemManager.getOnlineMobileHaiHuItemList()).contains(pic2.getId()));
			assertEquals(pic2.getId(), mobileHaiHuItemManager.getMobileOnlineHaiHuItemByLimit(1).getPicList().get(0).getId());
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}
}
