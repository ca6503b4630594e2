/*
 * Drives the walk category manager through categories, their contents and their banners in one
 * test. The helpers build minimal entities and return the ids that the add methods give back.
 * ids() reads getId by reflection, so one helper serves every entity type. Reads of active
 * categories and of banners after a removal run with CacheContext.refreshFlag set to true. The
 * flag is reset to false in finally, so later calls see it false even if an assertion fails.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.domain.MobileWalkCategory;
import com.cyrirex.mobile.domain.MobileWalkCategoryBanner;
import com.cyrirex.mobile.domain.MobileWalkCategoryContent;

/**
 * J14: walk categories, their contents and banners through mobileWalkCategoryManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MobileWalkCategoryManagerTest {

	@Autowired
	private MobileWalkCategoryManager mobileWalkCategoryManager;

	/**
	 * Status 1 is what makes a category appear in getActiveCategories below; status 0 keeps it
	 * out.
	 */
	private int category(int status) {
		MobileWalkCategory category = new MobileWalkCategory();
		category.setName("c");
		category.setStatus(status);
		category.setPosition(1);
		return mobileWalkCategoryManager.addCategory(category);
	}

	/**
	 * planHours shifts planDate from now, so a negative value puts the content in the past and a
	 * positive one in the future.
	 */
	private int content(int categoryId, int status, int planHours) {
		MobileWalkCategoryContent content = new MobileWalkCategoryContent();
		content.setCategoryId(categoryId);
		content.setTitle("t");
		content.setStatus(status);
		content.setPlanDate(DateUtils.addHours(new Date(), planHours));
		return mobileWalkCategoryManager.addCategoryContent(content);
	}

	private int banner(int categoryId, MobileDisplayStyle style, int status) {
		MobileWalkCategoryBanner banner = new MobileWalkCategoryBanner();
		banner.setStyle(style.getValue());
		banner.setImageUrl("w.png");
		banner.setStatus(status);
		return mobileWalkCategoryManager.addMobileWalkCategoryBanner(categoryId, banner);
	}

	/**
	 * Each element needs a public getId method returning Integer; otherwise getMethod or the cast
	 * throws.
	 */
	private static List<Integer> ids(List<?> list) throws Exception {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : list) {
			ids.add((Integer) o.getClass().getMethod("getId").invoke(o));
		}
		return ids;
	}

	@Test
	public void categoriesByStatusWithTheirContentsAndBanners() throws Exception {
		int active = category(1);
		int inactive = category(0);
		assertEquals("c", mobileWalkCategoryManager.getCategory(active).getName());
		List<Integer> all = ids(mobileWalkCategoryManager.getAllCategories());
		assertTrue(all.contains(active) && all.contains(inactive));
		CacheContext.refreshFlag.set(true);
		try {
			List<Integer> activeIds = ids(mobileWalkCategoryManager.getActiveCategories());
			assertTrue(activeIds.contains(active) && !activeIds.contains(inactive));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		// Only id and name are set. The status still reads 0 afterwards, so fields left unset are
		// not written.
		MobileWalkCategory change = new MobileWalkCategory();
		change.setId(inactive);
		change.setName("renamed");
		mobileWalkCategoryManager.modifyCategory(change);
		assertEquals(0, mobileWalkCategoryManager.getCategory(inactive).getStatus().intValue());
		assertEquals("renamed", mobileWalkCategoryManager.getCategory(inactive).getName());

		int older = content(active, 1, -2);
		int newer = content(active, 1, -1);
		int planned = content(active, 1, 1);
		int off = content(active, 0, -1);
		// All four contents come back by descending planDate: planned at +1h, then off and newer
		// at −1h, then older at −2h. The date for off is taken after the one for newer, so off
		// sorts just ahead of it.
		assertEquals(Arrays.asList(planned, off, newer, older), ids(mobileWalkCategoryManager.getCategoryContents(active)));
		// The active list keeps only status-1 contents whose planDate has passed, which leaves out
		// planned and off.
		assertEquals(Arrays.asList(newer, older), ids(mobileWalkCategoryManager.getActiveCategoryContents(active)));
		MobileWalkCategoryContent edit = new MobileWalkCategoryContent();
		edit.setId(older);
		edit.setTitle("edited");
		mobileWalkCategoryManager.modifyCategoryContent(edit);
		assertEquals("edited", mobileWalkCategoryManager.getCategoryContent(older).getTitle());
		mobileWalkCategoryManager.removeCategoryContent(off);
		assertNull(mobileWalkCategoryManager.getCategoryContent(off));

		int phone = banner(active, MobileDisplayStyle.PHONE_MIDDLE, 1);
		int pad = banner(active, MobileDisplayStyle.IPAD_MIDDLE, 1);
		banner(active, MobileDisplayStyle.PHONE_MIDDLE, 0);
		// The style query returns only the active phone banner, but the query without a style
		// returns all three banners, including the inactive one.
		assertEquals(Arrays.asList(phone), ids(mobileWalkCategoryManager.getMobileWalkCategoryBanner(active, MobileDisplayStyle.PHONE_MIDDLE)));
		assertEquals(3, mobileWalkCategoryManager.getMobileWalkCategoryBanner(active).size());
		mobileWalkCategoryManager.removeMobileWalkCategoryBanner(pad);
		CacheContext.refreshFlag.set(true);
		try {
			// After pad is removed, the banner list read under the refresh flag must no longer
			// contain it.
			assertFalse(ids(mobileWalkCategoryManager.getMobileWalkCategoryBanner(active)).contains(pad));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		mobileWalkCategoryManager.removeCategory(inactive);
		assertNull(mobileWalkCategoryManager.getCategory(inactive));
	}
}
