/*
 * Tests the promote advertisement manager. The first test seeds a block list and refreshes the
 * active ads. It then checks the resulting list: one ad per store, blocked packages and stores
 * left out, hot counts taken from jfq reports, and a second refresh updating a matching ad in
 * place and marking absent ads outdated. The second test checks that getAdInfo lists each ad id
 * and source pair of a package once, and that an update changes the name and status while keeping
 * the package.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.constant.JfqSource;
import com.cyrirex.mobile.domain.jfq.AdPackageCacheInfo;
import com.cyrirex.mobile.domain.jfq.JfqReport;
import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;

/**
 * J20: promote advertisements through the context's promoteAdvertisementManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class PromoteAdvertisementManagerTest {

	@Autowired
	private PromoteAdvertisementManager promoteAdvertisementManager;
	@Autowired
	private MobileJfqManager mobileJfqManager;
	@Autowired
	private DataSource dataSource;

	private static PromoteAdvertisement ad(String idStr, int source, long storeId, float price, String pkg) {
		PromoteAdvertisement ad = new PromoteAdvertisement();
		ad.setAdvertisementIdStr(idStr);
		ad.setSource(source);
		ad.setStoreId(storeId);
		ad.setPrice(price);
		ad.setPackageName(pkg);
		ad.setAdvertisementName("name " + idStr);
		return ad;
	}

	private static List<String> idStrs(List<PromoteAdvertisement> ads) {
		List<String> ids = new ArrayList<String>();
		for (PromoteAdvertisement ad : ads) {
			ids.add(ad.getAdvertisementIdStr());
		}
		return ids;
	}

	@Test
	public void refreshStoresTheActiveAdsAndTheWallKeepsOnePerStoreOffTheBlackList() throws Exception {
		long n = System.nanoTime();
		// The block list has a package name padded with spaces, a row with an empty package and
		// store n + 9 (both state 0), and a package row for off n with state 1. The padding does
		// not stop the first row from matching the package of a5.
		new JdbcTemplate(dataSource).update("INSERT INTO promote_black_app (package_name, store_id, state) VALUES (?, NULL, 0), ('', ?, 0), (?, NULL, 1)",
				" blk" + n + " ", n + 9, "off" + n);
		// Store n + 1 holds a1 and the higher-priced a2. Store n + 2 holds a4 and the
		// LIMEI-sourced a3 at equal price. The expected list keeps a2 and a3.
		PromoteAdvertisement a1 = ad("a1-" + n, 1, n + 1, 1f, "p" + n);
		PromoteAdvertisement a2 = ad("a2-" + n, 2, n + 1, 2f, "p" + n);
		PromoteAdvertisement a4 = ad("a4-" + n, 1, n + 2, 1f, "q" + n);
		PromoteAdvertisement a3 = ad("a3-" + n, JfqSource.SOURCE_LIMEI, n + 2, 1f, "q" + n);
		PromoteAdvertisement blocked = ad("a5-" + n, 1, n + 5, 9f, "blk" + n);
		PromoteAdvertisement blockedStore = ad("a6-" + n, 1, n + 9, 9f, "off" + n);
		PromoteAdvertisement old = ad("a7-" + n, 1, n + 7, 1f, "r" + n);
		// An ad created two days ago still appears in the active list, so creation time does not
		// filter it out.
		old.setCreateTime(DateUtils.addDays(new Date(), -2));
		promoteAdvertisementManager.refreshCurrentActiveAds(Arrays.asList(a1, a2, a4, a3, blocked, blockedStore, old));

		CacheContext.refreshFlag.set(true);
		try {
			assertEquals(Arrays.asList(a2.getAdvertisementIdStr(), a3.getAdvertisementIdStr(), old.getAdvertisementIdStr()),
					idStrs(promoteAdvertisementManager.getCurrentActiveAds()));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		// The blocked a5 is not found by its id string and source.
		assertEquals(Collections.emptyList(), promoteAdvertisementManager.getPromoteAdvertisementByAdId("a5-" + n, 1));

		// Two reports for a2 give it a hot count of 2. a3 has no reports and is missing from the
		// map rather than mapped to 0.
		for (int i = 0; i < 2; i++) {
			JfqReport r = new JfqReport();
			r.setAdIdStr(a2.getAdvertisementIdStr());
			mobileJfqManager.addJfqReport(r);
		}
		assertEquals(Collections.singletonMap(a2.getAdvertisementIdStr(), 2L),
				promoteAdvertisementManager.getPromoteAdHot(new HashSet<String>(Arrays.asList(a2.getAdvertisementIdStr(), a3.getAdvertisementIdStr()))));

		// a2 again, with a new price and name. The refresh sets the id of the existing a2 row on
		// this object, keeps its hot count of 2, and marks a1, which is missing from this batch,
		// STATUS_OUTDATE.
		PromoteAdvertisement a2again = ad("a2-" + n, 2, n + 1, 3f, "p" + n);
		a2again.setAdvertisementName("renamed");
		PromoteAdvertisement a8 = ad("a8-" + n, 1, n + 8, 1f, "s" + n);
		promoteAdvertisementManager.refreshCurrentActiveAds(Arrays.asList(a2again, a8));
		PromoteAdvertisement stored = promoteAdvertisementManager.getPromoteAdvertisementById(a2again.getId());
		assertEquals(a2.getId(), stored.getId());
		assertEquals("renamed", stored.getAdvertisementName());
		assertEquals(2L, stored.getHot().longValue());
		assertEquals(PromoteAdvertisement.STATUS_OUTDATE, promoteAdvertisementManager.getPromoteAdvertisementById(a1.getId()).getStatus());
		CacheContext.refreshFlag.set(true);
		try {
			assertEquals(Arrays.asList(a2.getAdvertisementIdStr(), a8.getAdvertisementIdStr()),
					idStrs(promoteAdvertisementManager.getCurrentActiveAds()));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

	@Test
	public void adInfoListsEachAdAndSourceOfAPackageOnce() {
		String pkg = "pkg" + System.nanoTime();
		// Four adds: (x, 1) twice, (x, 2) and (y, 1). The duplicate pair shows up once in
		// getAdInfo.
		Long id = promoteAdvertisementManager.addPromoteAdvertisement(ad("x", 1, 1, 1f, pkg));
		promoteAdvertisementManager.addPromoteAdvertisement(ad("x", 1, 1, 1f, pkg));
		promoteAdvertisementManager.addPromoteAdvertisement(ad("x", 2, 1, 1f, pkg));
		promoteAdvertisementManager.addPromoteAdvertisement(ad("y", 1, 1, 1f, pkg));
		List<AdPackageCacheInfo> infos = promoteAdvertisementManager.getAdInfo(pkg);
		List<String> keys = new ArrayList<String>();
		for (AdPackageCacheInfo info : infos) {
			// Each key joins whether the package matches, the ad id and the source, giving for
			// example "truex1".
			keys.add(info.getPackageName().equals(pkg) + info.getAdId() + info.getSource());
		}
		assertEquals(Arrays.asList("truex1", "truex2", "truey1"), keys);

		// The update carries STATUS_OUTDATE and a new name. Both are stored, and the package name
		// is unchanged.
		PromoteAdvertisement change = ad("x", 1, 1, 1f, pkg);
		change.setId(id);
		change.setAdvertisementName("changed");
		change.setStatus(PromoteAdvertisement.STATUS_OUTDATE);
		promoteAdvertisementManager.updatePromoteAdvertisement(change);
		PromoteAdvertisement stored = promoteAdvertisementManager.getPromoteAdvertisementById(id);
		assertEquals("changed", stored.getAdvertisementName());
		assertEquals(pkg, stored.getPackageName());
		assertEquals(PromoteAdvertisement.STATUS_OUTDATE, stored.getStatus());
	}
}
