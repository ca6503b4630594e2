/*
 * Drives the shop manager through shops, their items and images, with items written directly
 * through the DAO. The checks cover ordering and paging of item ids, counts by category, partial
 * updates of images and shops, and the cached count that reloads only under the refresh flag. The
 * last test shows that null objects and non-positive ids are refused with the manager's checked
 * exception.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.dao.MobileShopItemDAO;
import com.cyrirex.mobile.domain.MobileShop;
import com.cyrirex.mobile.domain.MobileShopImage;
import com.cyrirex.mobile.domain.MobileShopImage.MobileShopImageType;
import com.cyrirex.mobile.domain.MobileShopItem;
import com.cyrirex.mobile.domain.query.MobileShopQuery;

/**
 * J1: shops, their items and images through the context's mobileShopManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileShopManagerTest {

	@Autowired
	private MobileShopManager mobileShopManager;
	@Autowired
	private MobileShopItemDAO mobileShopItemDAO;

	/**
	 * Adds a shop with the given status and fixed counters (position 5, hot 0, follows 10, views
	 * 20, shares 30). The update test checks later values against these, and the manager sets the
	 * id.
	 */
	private MobileShop newShop(int status) throws MobileManagerException {
		MobileShop shop = new MobileShop();
		shop.setName("shop " + status);
		shop.setStatus(status);
		shop.setPosition(5L);
		shop.setHot(0L);
		shop.setFollowCount(10L);
		shop.setViewCount(20L);
		shop.setShareCount(30L);
		mobileShopManager.addMobileShop(shop);
		return shop;
	}

	/**
	 * Adds a shop item in category 7 with the given status and position through the DAO, bypassing
	 * the manager.
	 */
	private void addItem(long shopId, long itemId, int status, long position) {
		MobileShopItem item = new MobileShopItem();
		item.setShopId(shopId);
		item.setItemId(itemId);
		item.setCategoryId(7L);
		item.setStatus(status);
		item.setPosition(position);
		mobileShopItemDAO.addMobileShopItem(item);
	}

	@Test
	public void storesAShopWithItemsAndImagesAndReadsThemBack() throws Exception {
		MobileShop shop = newShop(1);
		long shopId = shop.getId();
		assertEquals("shop 1", mobileShopManager.getMobileShopById(shopId).getName());

		addItem(shopId, 902L, 1, 2);
		addItem(shopId, 901L, 1, 1);
		addItem(shopId, 903L, 0, 3);
		// Items come back ordered by position (901, 902, 903), not by insertion order, and the
		// status-0 item 903 is included.
		assertEquals(Arrays.asList(901L, 902L, 903L), mobileShopManager.getShopItemIdList(shopId, 7L, 1, 10));
		// Category 0 applies no category filter here, and the page arguments 2 and 2 leave only
		// the third item.
		assertEquals(Arrays.asList(903L), mobileShopManager.getShopItemIdList(shopId, 0, 2, 2));
		assertEquals(3, mobileShopManager.countShopItem(shopId, 0).intValue());
		// No item of this shop is in category 8.
		assertEquals(0, mobileShopManager.countShopItem(shopId, 8L).intValue());
		// The online list leaves out the status-0 item, giving 2 of the 3.
		List<MobileShopItem> online = mobileShopManager.getMobileShopItemListOnLine(shopId, 1, 10);
		assertEquals(2, online.size());
		assertEquals(3, mobileShopManager.getMobileShopItemListAll(shopId, 1, 10).size());

		MobileShopImage logo = new MobileShopImage();
		logo.setShopId(shopId);
		logo.setType(MobileShopImageType.LOGO.getType());
		logo.setStyle(1);
		logo.setUrl("logo.png");
		mobileShopManager.addMobileShopImage(logo);
		MobileShopImage banner = new MobileShopImage();
		banner.setShopId(shopId);
		banner.setType(MobileShopImageType.BANNER.getType());
		banner.setStyle(1);
		banner.setUrl("banner.png");
		mobileShopManager.addMobileShopImage(banner);
		assertEquals("banner.png", mobileShopManager.getMobileShopImageByTypeAndStyle(shopId, MobileShopImageType.BANNER, 1).getUrl());
		// The banner exists only in style 1, so style 2 finds nothing.
		assertNull(mobileShopManager.getMobileShopImageByTypeAndStyle(shopId, MobileShopImageType.BANNER, 2));

		MobileShopImage change = new MobileShopImage();
		change.setId(logo.getId());
		change.setUrl("logo2.png");
		// The change carries only id and url. The stored style stays 1, so null fields are not
		// written.
		mobileShopManager.updateMobileShopImage(change);
		MobileShopImage stored = mobileShopManager.getMobileShopImageById(logo.getId());
		assertEquals("logo2.png", stored.getUrl());
		assertEquals(1, stored.getStyle().intValue());
	}

	@Test
	public void cachedCountsReloadOnlyWhenRefreshIsAsked() throws Exception {
		long shopId = newShop(1).getId();
		addItem(shopId, 1L, 1, 1);
		assertEquals(1, mobileShopManager.countShopItem(shopId, 0).intValue());
		addItem(shopId, 2L, 1, 2);
		// Still 1 after the second item is added, because the count for this shop and category was
		// cached by the call above.
		assertEquals(1, mobileShopManager.countShopItem(shopId, 0).intValue());
		CacheContext.refreshFlag.set(true);
		try {
			// Under the refresh flag the count is read again and sees both items.
			assertEquals(2, mobileShopManager.countShopItem(shopId, 0).intValue());
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

	@Test
	public void eachSingleFieldUpdateWritesOnlyItsField() throws Exception {
		long id = newShop(1).getId();
		// Each setter changes one column. The single read afterwards shows all six new values
		// together, so no update overwrote another.
		mobileShopManager.updateMobileShopStatus(id, 0);
		mobileShopManager.updateMobileShopPosition(id, 6L);
		mobileShopManager.updateMobileShopHot(id, 1L);
		mobileShopManager.updateMobileShopFollowCount(id, 11L);
		mobileShopManager.updateMobileShopViewCount(id, 21L);
		mobileShopManager.updateMobileShopShareCount(id, 31L);
		MobileShop shop = mobileShopManager.getMobileShopById(id);
		assertEquals(Arrays.asList(0L, 6L, 1L, 11L, 21L, 31L), Arrays.asList(shop.getStatus().longValue(),
				shop.getPosition(), shop.getHot(), shop.getFollowCount(), shop.getViewCount(), shop.getShareCount()));

		// Sets status back to 1 and position to 9, while the follow count and name keep their
		// earlier values.
		mobileShopManager.shangjiaMobileShop(id);
		mobileShopManager.sortMobileShop(id, 9L);
		shop = mobileShopManager.getMobileShopById(id);
		assertEquals(1, shop.getStatus().intValue());
		assertEquals(9L, shop.getPosition().longValue());
		assertEquals(11L, shop.getFollowCount().longValue());
		assertEquals("shop 1", shop.getName());
		mobileShopManager.xiajiaMobileShop(id);
		assertEquals(0, mobileShopManager.getMobileShopById(id).getStatus().intValue());
	}

	@Test
	public void pagingAndCountFollowTheSameQuery() throws Exception {
		// A status value unlikely to be used by any other run, so the query sees only the shops
		// made here.
		int status = (int) (System.nanoTime() % 1000000) + 1000;
		for (int i = 0; i < 3; i++) {
			newShop(status);
		}
		newShop(status + 1);
		MobileShopQuery query = new MobileShopQuery();
		query.setStatus(status);
		query.setStartNum(2);
		query.setPageSize(2);
		// Start 2 with page size 2 over the three matching shops leaves one row.
		assertEquals(1, mobileShopManager.getMobileShopForPage(query).size());
		// The count ignores the paging settings and the shop with the neighbouring status.
		assertEquals(3, mobileShopManager.countMobileShop(query).intValue());
	}

	@Test
	public void invalidArgumentsAreRefused() {
		// Each call must throw MobileManagerException. Any other exception escapes the catch and
		// fails the test, and a normal return fails it by name.
		Callable[] calls = {
			() -> mobileShopManager.addMobileShop(null),
			() -> mobileShopManager.updateMobileShop(null),
			() -> mobileShopManager.addMobileShopImage(null),
			() -> mobileShopManager.updateMobileShopImage(null),
			() -> mobileShopManager.shangjiaMobileShop(0),
			() -> mobileShopManager.xiajiaMobileShop(-1),
			() -> mobileShopManager.sortMobileShop(0, 1),
		};
		for (int i = 0; i < calls.length; i++) {
			try {
				calls[i].call();
				fail("call " + i + " was not refused");
			} catch (MobileManagerException expected) {
			}
		}
	}

	/**
	 * A void call that may throw only MobileManagerException, so the lambdas above can be written
	 * and checked in one loop.
	 */
	private interface Callable {
		void call() throws MobileManagerException;
	}
}
