/*
 * Creates dynamics through dynamicManager and a theme through themeManager, then rebuilds the
 * local cache by calling refreshLocalCache on the DynamicCacheManagerImpl behind
 * dynamicCacheManager. The assertions then check the feed it serves: the new section bounded by
 * getNewEnd, the followed section for a list of MobileFocus entries, the total page counts and the
 * newest ids. Every cache read comes after a refresh that follows the writes it checks. The second
 * test first deletes every dynamic of every type, so its feed holds only one followed entry.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

import com.cyrirex.mobile.domain.Dynamic;
import com.cyrirex.mobile.domain.DynamicInfo;
import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.Theme;
import com.cyrirex.mobile.manager.impl.DynamicCacheManagerImpl;

/**
 * J16: the feed pages of the local dynamic list cache through dynamicCacheManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DynamicCacheManagerTest {

	@Autowired
	private DynamicCacheManager dynamicCacheManager;
	@Autowired
	private DynamicManager dynamicManager;
	@Autowired
	private ThemeManager themeManager;

	/**
	 * One time base for the whole test instance, so every from and to value derives from the same
	 * instant.
	 */
	private final Date now = new Date();

	/**
	 * Returns the id of the first dynamic listed for a source ref, which the tests treat as the
	 * one just added.
	 */
	private long newest(String srcRef) {
		return dynamicManager.getAllDynamicListBySrcRef(srcRef).get(0).getId();
	}

	/**
	 * Casts to the implementation to reach refreshLocalCache, which rebuilds the cache from the
	 * database.
	 */
	private void refresh() {
		((DynamicCacheManagerImpl) dynamicCacheManager).refreshLocalCache();
	}

	private static List<Long> ids(List<DynamicInfo> list) {
		List<Long> ids = new ArrayList<Long>();
		for (DynamicInfo info : list) {
			ids.add(info.getDynamic().getId());
		}
		return ids;
	}

	@Test
	public void feedSectionsPagesAndFollowedSources() {
		// Source ref of 9 followed by up to five digits of the clock, shared by this test's
		// entries.
		String ref = "9" + System.nanoTime() % 100000;
		Date from = DateUtils.addHours(now, -1);
		Date to = DateUtils.addDays(now, 1);
		Theme theme = new Theme();
		theme.setName("dynamic theme");
		theme.setTitle("t");
		theme.setPosition(1L);
		theme.setDescription("");
		theme.setShareable(true);
		theme.setFocusable(true);
		theme.setFocusCount(0L);
		theme.setViewCount(0L);
		theme.setShareCount(0L);
		theme.setHot(0L);
		theme.setState(Theme.STATE_NEW);
		theme.setCreateTime(now);
		theme.setUpdateTime(now);
		theme.setStartTime(from);
		theme.setEndTime(to);
		long themeId = themeManager.createTheme(theme);
		dynamicManager.addRecommedDynamic("shop", "1", ref, from, to, "u", "d", "t", "s");
		dynamicManager.addNewDynamic("item", "1", ref, from, to, "d");
		refresh();
		// End of the new section after the first refresh; later checks compare against this
		// baseline.
		int newEnd = dynamicCacheManager.getNewEnd();

		dynamicManager.addRecommedDynamic("theme", String.valueOf(themeId), ref, from, to, "u", "d", "t", "s");
		long recommend = newest(ref);
		dynamicManager.addNewDynamic("item", "2", "1,2", from, to, "d");
		long latest = newest("1,2");
		long shop = System.nanoTime();
		// Two focus entries for the same shop, the second one newer; they belong to the followed
		// section, not the new one.
		dynamicManager.addFocusDynamic("shop", String.valueOf(shop), ref, "d", from);
		long olderFocus = newest(ref);
		dynamicManager.addFocusDynamic("shop", String.valueOf(shop), ref, "d", from);
		long newerFocus = newest(ref);
		refresh();

		// one more recommend and one more new entry move the end of the new section by two
		assertEquals(newEnd + 2, dynamicCacheManager.getNewEnd());
		newEnd += 2;
		// A page size larger than the feed returns all newEnd + 1 entries. The first is the theme
		// recommend, with its theme attached and the SINGLE style.
		List<DynamicInfo> page = dynamicCacheManager.getDynamicListForNoUserId(0, newEnd + 10);
		assertEquals(newEnd + 1, page.size());
		DynamicInfo first = page.get(0);
		assertEquals(recommend, first.getDynamic().getId().longValue());
		assertEquals(themeId, first.getTheme().getId().longValue());
		assertEquals(DynamicCacheManagerImpl.SINGLE, first.getStyle());
		// Starting at newEnd - 1 leaves two entries, and starting past newEnd gives null rather
		// than an empty list.
		assertEquals(2, dynamicCacheManager.getDynamicListForNoUserId(newEnd - 1, 5).size());
		assertNull(dynamicCacheManager.getDynamicListForNoUserId(newEnd + 1, 5));
		assertEquals(latest, dynamicCacheManager.getMaxDynamicId());
		// newEnd + 1 entries fit one page of size newEnd + 1 but need two pages of size newEnd,
		// the ceiling of (newEnd + 1) / newEnd.
		assertEquals(Arrays.asList(1, 2), Arrays.asList(dynamicCacheManager.getTotalPage(newEnd + 1), dynamicCacheManager.getTotalPage(newEnd)));

		MobileFocus followed = new MobileFocus();
		followed.setType(2);
		followed.setKey(shop);
		MobileFocus other = new MobileFocus();
		other.setType(1);
		other.setKey(themeId);
		List<MobileFocus> follows = Arrays.asList(other, followed);
		// Only the shop follow matches focus entries, so the newest followed id is the newer focus
		// dynamic.
		assertEquals(newerFocus, dynamicCacheManager.getMaxDynamicId(follows));
		// With follows, the total is the newEnd + 1 new-section entries plus the two focus
		// entries, newEnd + 3: one page of that size, or two of size newEnd + 2.
		assertEquals(Arrays.asList(1, 2), Arrays.asList(dynamicCacheManager.getTotalPage(follows, newEnd + 3),
				dynamicCacheManager.getTotalPage(follows, newEnd + 2)));
		// Depending on the paging arguments, the followed list yields either the older or the
		// newer focus entry.
		assertEquals(Arrays.asList(olderFocus), ids(dynamicCacheManager.getDynamicListForFocus(follows, 1, 2, 10)));
		assertEquals(Arrays.asList(newerFocus), ids(dynamicCacheManager.getDynamicListForFocus(follows, 0, 2, 1)));
		// The mixed feed puts new-section entries before followed ones, newest followed first: two
		// of the former, then both focus entries.
		List<DynamicInfo> mixed = dynamicCacheManager.getDynamicListForNewAndFocus(follows, 2, 2, 10);
		assertEquals(4, mixed.size());
		assertEquals(Arrays.asList(newerFocus, olderFocus), ids(mixed).subList(2, 4));
		// one followed entry asked for: the scan stops at it
		List<Long> one = ids(dynamicCacheManager.getDynamicListForNewAndFocus(follows, 2, 1, 10));
		assertEquals(Arrays.asList(newerFocus), one.subList(2, one.size()));
	}

	@Test
	public void withNoRecommendOrNewDynamicsTheFocusSectionStartsAtTheFirstEntry() {
		// Clears every dynamic of every type, so after the refresh the only entry is the focus
		// dynamic added below.
		for (Dynamic.DynamicType type : Dynamic.DynamicType.values()) {
			for (Dynamic dynamic : dynamicManager.getDynamicListByType(type.getValue())) {
				dynamicManager.deleteDynamic(dynamic.getId());
			}
		}
		long shop = System.nanoTime();
		dynamicManager.addFocusDynamic("shop", String.valueOf(shop), "1", "d", DateUtils.addHours(now, -1));
		long focus = newest("1");
		refresh();
		MobileFocus followed = new MobileFocus();
		followed.setType(2);
		followed.setKey(shop);
		// With no recommend or new entries the no-user feed is null, while the followed feed from
		// index 0 finds the single focus entry.
		assertNull(dynamicCacheManager.getDynamicListForNoUserId(0, 10));
		assertEquals(Arrays.asList(focus), ids(dynamicCacheManager.getDynamicListForFocus(Arrays.asList(followed), 0, 1, 10)));
	}
}
