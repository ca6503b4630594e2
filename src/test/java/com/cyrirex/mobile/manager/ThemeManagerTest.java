/*
 * Integration tests that load the Spring context from applicationContext.xml and drive the
 * autowired ThemeManager and MobileItemManager against the database that context configures. Each
 * test creates its own themes through newTheme and its own item ids. A System.nanoTime() value in
 * names and ids keeps rows from earlier runs from matching. Counts of themes are checked against
 * values read before the change, because the shared database may already hold other themes. The
 * cache checks use CacheContext.refreshFlag, or refreshThemeCache, to make cached lookups reload.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.common.InvalidCheckFailException;
import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.domain.MobileItem;
import com.cyrirex.mobile.domain.MobileSeller;
import com.cyrirex.mobile.domain.Theme;
import com.cyrirex.mobile.domain.ThemeImage;
import com.cyrirex.mobile.domain.ThemeImageType;
import com.cyrirex.mobile.domain.ThemeItem;
import com.cyrirex.mobile.domain.ThemeItemCategory;

/**
 * J8: themes, their categories, items and images through the context's themeManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ThemeManagerTest {

	/**
	 * One day in milliseconds, 24 * 3600 * 1000 = 86,400,000; the L suffix makes the whole product
	 * a long.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private ThemeManager themeManager;
	@Autowired
	private MobileItemManager mobileItemManager;

	/**
	 * Persists a theme with zeroed counters and state STATE_NEW. Its start and end are now plus
	 * the two offsets in milliseconds, so (-DAY, DAY) spans the present and (DAY, 2 * DAY) starts
	 * tomorrow. The id returned by createTheme is set back on the object, and every later lookup
	 * depends on it.
	 */
	private Theme newTheme(String name, long startOffset, long endOffset) {
		Theme t = new Theme();
		t.setName(name);
		t.setTitle("title of " + name);
		t.setPosition(3L);
		t.setDescription("");
		t.setShareable(true);
		t.setFocusable(false);
		t.setFocusCount(0L);
		t.setViewCount(0L);
		t.setShareCount(0L);
		t.setHot(0L);
		t.setState(Theme.STATE_NEW);
		t.setCreateTime(new Date());
		t.setUpdateTime(new Date());
		t.setStartTime(new Date(System.currentTimeMillis() + startOffset));
		t.setEndTime(new Date(System.currentTimeMillis() + endOffset));
		t.setId(themeManager.createTheme(t));
		return t;
	}

	/**
	 * Persists a theme item through importThemeItem and sets the returned id on it. The assertions
	 * below treat state 1 as shown by the online queries and state 0 as hidden from them.
	 */
	private ThemeItem newItem(long themeId, long categoryId, long itemId, int state, long position) {
		ThemeItem ti = new ThemeItem();
		ti.setThemeId(themeId);
		ti.setCategoryId(categoryId);
		ti.setItemId(itemId);
		ti.setState(state);
		ti.setPosition(position);
		ti.setId(themeManager.importThemeItem(ti));
		return ti;
	}

	@Test
	public void keepsThemeCategoriesItemsAndImages() {
		// The nanoTime suffix makes the name unique, so getThemeByName must find exactly one
		// theme.
		String name = "theme" + System.nanoTime();
		Theme theme = newTheme(name, -DAY, DAY);
		long id = theme.getId();
		assertEquals("title of " + name, themeManager.getTheme(id).getTitle());
		assertEquals(1, themeManager.getThemeByName(name).size());
		try {
			// A Theme with no fields set must be rejected with InvalidCheckFailException about the
			// empty name; fail() is reached only if no exception is thrown.
			themeManager.createTheme(new Theme());
			fail();
		} catch (InvalidCheckFailException e) {
			assertTrue(e.getMessage().contains("name can't be empty"));
		}

		ThemeItemCategory shoes = new ThemeItemCategory();
		shoes.setName("shoes");
		shoes.setState(1);
		shoes.setPosition(1L);
		long shoesId = themeManager.createThemItemCategory(id, shoes);
		ThemeItemCategory hats = new ThemeItemCategory();
		hats.setName("hats");
		hats.setState(1);
		hats.setPosition(2L);
		long hatsId = themeManager.createThemItemCategory(id, hats);
		// getItemCategory(id, 1) counts one category while hats is hidden and two after
		// reShowThemItemCategory.
		themeManager.hideThemeItemCategory(hatsId);
		assertEquals(1, themeManager.getItemCategory(id, 1).size());
		themeManager.reShowThemItemCategory(hatsId);
		assertEquals(2, themeManager.getItemCategory(id, 1).size());
		themeManager.deleteThemeItemCategory(hatsId);
		// After hats is deleted, shoes is the only category of the theme.
		assertEquals("shoes", themeManager.getThemeItemCategory(id).get(0).getName());
		assertEquals(1, themeManager.getThemeItemCategory(id).size());

		// Four items are made: two online items in shoes at positions 2 and 1, created out of
		// order; one online item in category 99, which is not a category of this theme; and one
		// offline item in shoes at position 4.
		long itemId = System.nanoTime();
		newItem(id, shoesId, itemId + 2, 1, 2);
		ThemeItem first = newItem(id, shoesId, itemId + 1, 1, 1);
		ThemeItem other = newItem(id, 99L, itemId + 3, 1, 3);
		ThemeItem off = newItem(id, shoesId, itemId + 4, 0, 4);
		// The maximum position is 4, which is the offline item's position, so offline items count
		// toward it.
		assertEquals(4, themeManager.getMaxThemeItemPosition(id));
		List<ThemeItem> online = themeManager.getThemeItems(id, shoesId, 1, 10, false);
		assertEquals(2, online.size());
		// The shoes list is ordered by position, so first (position 1) comes ahead of the item
		// created before it.
		assertEquals(first.getId(), online.get(0).getId());
		assertEquals(3, themeManager.getAllThemeItems(id, shoesId, 1, 10, false).size());
		// Category -1 selects every category of the theme, which gives all 4 items.
		assertEquals(4, themeManager.getAllThemeItems(id, -1L, 1, 10, false).size());
		// The online items by position are 1, 2 and 3. With pages of two, the second page starts
		// with other, at position 3.
		assertEquals(other.getId(), themeManager.getThemeItems(id, 2, 2, false).get(0).getId());
		assertEquals(4, themeManager.getAllThemeItems(id, 1, 10, false).size());
		// Online counts are 3 for the theme and 2 for shoes. Counts that include offline items are
		// 4, 3 and 4 (category -1).
		assertEquals(3, themeManager.getThemeItemsCount(id));
		assertEquals(2, themeManager.getThemeItemsCount(id, shoesId));
		assertEquals(4, themeManager.getAllThemeItemsCount(id));
		assertEquals(3, themeManager.getAllThemeItemsCount(id, shoesId));
		assertEquals(4, themeManager.getAllThemeItemsCount(id, -1L));

		// Taking items online and offline sets their state to 1 and 0 by theme-item id.
		themeManager.onlineThemeItem(off.getId());
		assertEquals(1, themeManager.getThemeItem(off.getId(), false).getState().intValue());
		themeManager.offlineThemeItem(first.getId());
		assertEquals(0, themeManager.getThemeItem(first.getId(), false).getState().intValue());
		// The look-up by theme and item id returns a list; the only match is first.
		assertEquals(first.getId(), themeManager.getThemeItem(id, itemId + 1, false).get(0).getId());
		assertEquals(1, themeManager.getThemeItemsByItemId(itemId + 3, false).size());
		// After deletion, the id yields null and the theme's total falls from 4 to 3.
		themeManager.deleteThemeItem(other.getId());
		assertNull(themeManager.getThemeItem(other.getId(), false));
		assertEquals(3, themeManager.getAllThemeItemsCount(id, -1L));

		ThemeImage logo = new ThemeImage();
		logo.setThemeId(id);
		logo.setType(ThemeImageType.THEME_LOGO.getType());
		logo.setStyle(MobileDisplayStyle.PHONE_HIGH.getValue());
		logo.setUrl("logo.png");
		logo.setId(themeManager.createThemeImage(logo));
		logo.setUrl("logo2.png");
		// The image is updated through its id, which createThemeImage set on logo.
		themeManager.mofidyThemeImage(logo);
		assertEquals("logo2.png", themeManager.getThemeImage(id, ThemeImageType.THEME_LOGO, MobileDisplayStyle.PHONE_HIGH).getUrl());
		// A type with no image for the theme and style gives null.
		assertNull(themeManager.getThemeImage(id, ThemeImageType.THEME_LIST_BANNER, MobileDisplayStyle.PHONE_HIGH));
		try {
			themeManager.createThemeImage(new ThemeImage());
			fail();
		} catch (InvalidCheckFailException e) {
			// no theme, type, style or url
		}
	}

	/**
	 * A theme item imported with a MobileItem attached also stores that item. mobileItemManager
	 * then finds it by item id, and getThemeItem(id, true) returns the theme item with the item
	 * filled in.
	 */
	@Test
	public void importsAThemeItemWithItsMobileItem() {
		Theme theme = newTheme("with item " + System.nanoTime(), -DAY, DAY);
		long itemId = System.nanoTime();
		MobileItem mi = new MobileItem();
		mi.setItemId(itemId);
		mi.setTitle("a shoe");
		mi.setSellerNick("seller" + itemId);
		MobileSeller seller = new MobileSeller();
		seller.setSellerNick("seller" + itemId);
		mi.setSeller(seller);
		ThemeItem ti = new ThemeItem();
		ti.setThemeId(theme.getId());
		ti.setItemId(itemId);
		ti.setState(1);
		ti.setItem(mi);
		long id = themeManager.importThemeItem(ti);
		assertEquals("a shoe", themeManager.getThemeItem(id, true).getItem().getTitle());
		assertEquals("a shoe", mobileItemManager.queryMobileItemByItemId(itemId).getTitle());
	}

	/**
	 * The theme starts tomorrow, so it is counted as will-online until it is put online. Each
	 * state change must move it between the counts read at the start.
	 */
	@Test
	public void movesThemesBetweenWillOnlineOnlineAndOffline() throws Exception {
		int active = themeManager.getActiveThemeCount();
		int deactive = themeManager.getDeactiveThemeCount();
		int will = themeManager.getWillOnlineThemeCount();
		int all = themeManager.getThemesCount();
		Theme theme = newTheme("t" + System.nanoTime(), DAY, 2 * DAY);
		long id = theme.getId();
		assertEquals(will + 1, themeManager.getWillOnlineThemeCount());
		assertEquals(all + 1, themeManager.getThemesCount());
		// The new theme adds exactly one to the sum of the will-online, active and inactive
		// counts.
		assertEquals(1 + deactive + active + will, themeManager.getWillOnlineThemeCount() + themeManager.getActiveThemeCount() + themeManager.getDeactiveThemeCount());

		themeManager.onLineTheme(id);
		// A page size of 100000 is taken to cover every STATE_ON theme, so the list size must
		// equal the count for that state.
		assertTrue(themeManager.getThemes(Theme.STATE_ON, 1, 100000).stream().anyMatch(t -> t.getId() == id));
		assertEquals(themeManager.getThemesCount(Theme.STATE_ON), themeManager.getThemes(Theme.STATE_ON, 1, 100000).size());
		// Putting the theme online ahead of its start time removes it from will-online and adds it
		// to active.
		assertEquals(will, themeManager.getWillOnlineThemeCount());
		assertEquals(active + 1, themeManager.getActiveThemeCount());
		// The flag makes cached lookups reload, so results cached by earlier calls with the same
		// arguments cannot hide the new theme. The finally block clears it so later calls go back
		// to the cache.
		CacheContext.refreshFlag.set(true);
		try {
			// A page of active + 1 is large enough to hold the new theme along with every theme
			// that was active before.
			List<Theme> online = themeManager.getActiveThemes(1, active + 1);
			assertTrue(online.stream().anyMatch(t -> t.getId() == id));
			assertTrue(themeManager.getTheme(id).isOnline());
		} finally {
			CacheContext.refreshFlag.set(false);
		}

		// Taking the theme offline moves it from the active count to the inactive count.
		themeManager.offLineTheme(id);
		assertEquals(active, themeManager.getActiveThemeCount());
		assertEquals(deactive + 1, themeManager.getDeactiveThemeCount());
		assertTrue(themeManager.getDeactiveThemes(1, deactive + 1).stream().anyMatch(t -> t.getId() == id));

		// Removing the theme puts the inactive and total counts back to their starting values.
		themeManager.removeTheme(id);
		assertEquals(deactive, themeManager.getDeactiveThemeCount());
		assertEquals(all, themeManager.getThemesCount());
	}

	@Test
	public void refreshesTheCachedThemeAfterAChange() {
		Theme theme = newTheme("cached" + System.nanoTime(), -DAY, DAY);
		long id = theme.getId();
		// This first call loads the theme into the cache.
		assertEquals("title of " + theme.getName(), themeManager.getTheme(id).getTitle());
		Theme change = new Theme();
		change.setId(id);
		change.setTitle("new title");
		themeManager.modifyTheme(change);
		// getTheme still returns the old title after modifyTheme, which shows it reads from the
		// cache.
		assertEquals("title of " + theme.getName(), themeManager.getTheme(id).getTitle());
		themeManager.refreshThemeCache(id);
		// refreshThemeCache must not leave the refresh flag set on this thread, and the next
		// getTheme must return the new title.
		assertFalse(Boolean.TRUE.equals(CacheContext.refreshFlag.get()));
		assertEquals("new title", themeManager.getTheme(id).getTitle());
	}
}
