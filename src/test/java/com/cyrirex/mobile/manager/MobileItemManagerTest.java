/*
 * Checks mobileItemManager, which stores each mobile item together with its seller fields and
 * finds it by item id. One test shows that adding an existing item id again replaces the stored
 * row, and that an update by item id changes price and seller credit. The other shows that an item
 * without a seller nick is refused on add and leaves the row unchanged on update.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.mobile.common.InvalidCheckFailException;
import com.cyrirex.mobile.domain.MobileItem;

/**
 * J2: mobile items and their sellers through the context's mobileItemManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileItemManagerTest {

	@Autowired
	private MobileItemManager mobileItemManager;

	/**
	 * Builds an unsaved item whose real price is one below its price, so a price of 10.5 gives
	 * 9.5.
	 */
	private MobileItem newItem(long itemId, String nick, float price, int credit) {
		MobileItem item = new MobileItem();
		item.setItemId(itemId);
		item.setTitle("item " + itemId);
		item.setPrice(price);
		item.setRealPrice(price - 1);
		item.setSellerNick(nick);
		item.setSellerType(1);
		item.setSellerCredit(credit);
		return item;
	}

	@Test
	public void addsAnItemWithItsSellerAndUpdatesBothByKey() throws Exception {
		long itemId = System.nanoTime();
		String nick = "seller" + itemId;
		// A fresh clock-based id must not be found before the first add.
		assertNull(mobileItemManager.queryMobileItemByItemId(itemId));
		mobileItemManager.addMobileItem(newItem(itemId, nick, 10.5f, 3));
		MobileItem stored = mobileItemManager.queryMobileItemByItemId(itemId);
		assertEquals("item " + itemId, stored.getTitle());
		assertEquals(10.5f, stored.getPrice(), 0.001f);
		assertEquals(9.5f, stored.getRealPrice(), 0.001f);
		assertEquals(3, stored.getSellerCredit().intValue());

		// a second add of the same item id overwrites the row and the seller
		MobileItem again = newItem(itemId, nick, 20f, 4);
		again.setTitle("renamed");
		mobileItemManager.addMobileItem(again);
		stored = mobileItemManager.queryMobileItemByItemId(itemId);
		assertEquals("renamed", stored.getTitle());
		assertEquals(20f, stored.getPrice(), 0.001f);
		assertEquals(4, stored.getSellerCredit().intValue());

		MobileItem change = newItem(itemId, nick, 30f, 5);
		// The update matches on item id and not on a row id, since change has no row id set.
		mobileItemManager.updateMobileItemByItemId(change);
		stored = mobileItemManager.queryMobileItemByItemId(itemId);
		assertEquals(30f, stored.getPrice(), 0.001f);
		assertEquals(5, stored.getSellerCredit().intValue());
	}

	@Test
	public void anItemWithoutSellerNickIsRefusedOnAddAndIgnoredOnUpdate() throws Exception {
		long itemId = System.nanoTime();
		mobileItemManager.addMobileItem(newItem(itemId, "s" + itemId, 5f, 1));
		MobileItem noSeller = new MobileItem();
		noSeller.setItemId(itemId);
		noSeller.setTitle("changed");
		try {
			mobileItemManager.addMobileItem(noSeller);
			fail("an item with no seller was stored");
		} catch (InvalidCheckFailException expected) {
		}
		// Unlike add, this call raises nothing, and the assert below shows the title stays as
		// first stored.
		mobileItemManager.updateMobileItemByItemId(noSeller);
		assertEquals("item " + itemId, mobileItemManager.queryMobileItemByItemId(itemId).getTitle());
	}
}
