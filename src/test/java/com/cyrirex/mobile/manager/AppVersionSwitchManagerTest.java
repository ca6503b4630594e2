/*
 * Exercises the Spring-wired appVersionSwitchManager against the database of the shared
 * applicationContext.xml. One test adds, reads back, modifies and pages switches; the other checks
 * which platform and version pairs enable the module. Each test builds its version strings from
 * System.nanoTime(), so rows left by earlier runs never match the ones it looks up.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.domain.jfq.AppVersionSwitch;

/**
 * J21: app version switches through the context's appVersionSwitchManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class AppVersionSwitchManagerTest {

	@Autowired
	private AppVersionSwitchManager appVersionSwitchManager;

	/**
	 * Builds an android switch, stores it and copies the returned id onto the object, so later
	 * modify calls and lookups by id reach the stored row.
	 */
	private AppVersionSwitch add(String version, boolean open) {
		AppVersionSwitch avs = new AppVersionSwitch();
		avs.setPlatform("android");
		avs.setVersion(version);
		avs.setJfqSwitchOpen(open);
		avs.setId(appVersionSwitchManager.addNewAppVersionSwitch(avs));
		return avs;
	}

	@Test
	public void addsModifiesAndPagesSwitches() {
		String version = "v" + System.nanoTime();
		AppVersionSwitch first = add(version + ".1", false);
		AppVersionSwitch last = add(version + ".2", true);
		assertEquals(version + ".1", appVersionSwitchManager.getAppVersionSwitch(first.getId()).getVersion());

		// Two fields change and the platform is left alone; the reload below checks that the
		// platform survives the modify call.
		last.setJfqSwitchOpen(false);
		last.setVersion(version + ".3");
		appVersionSwitchManager.modifyAppVersionSwitch(last);
		AppVersionSwitch stored = appVersionSwitchManager.getAppVersionSwitch(last.getId());
		assertEquals(version + ".3", stored.getVersion());
		assertFalse(stored.isJfqSwitchOpen());
		assertEquals("android", stored.getPlatform());

		// The first page is fetched only for its total row count, which includes rows from earlier
		// runs.
		int total = appVersionSwitchManager.getAllVersionSwitch(1, 2).getTotalRows();
		// Number of the last page of size two: a total of 7 gives 6 / 2 + 1 = 4. The test expects
		// the switch just added to be the last row overall, at index (total - 1) % 2 on that page,
		// which is index 0 for a total of 7.
		int pageNo = (total - 1) / 2 + 1;
		PageBean<AppVersionSwitch> page = appVersionSwitchManager.getAllVersionSwitch(pageNo, 2);
		assertEquals(total, page.getTotalRows());
		assertEquals(last.getId(), page.getList().get((total - 1) % 2).getId());
		// At least two rows exist after the adds above, so the first page is full.
		assertEquals(2, appVersionSwitchManager.getAllVersionSwitch(1, 2).getList().size());
	}

	@Test
	public void moduleIsEnabledOnlyForAnOpenSwitchOfThatPlatformAndVersion() {
		String version = "m" + System.nanoTime();
		add(version + ".open", true);
		add(version + ".closed", false);
		// Only the exact platform and version of an open switch yields true; a closed switch,
		// another platform or an unknown version yields false.
		assertTrue(appVersionSwitchManager.checkJFQModuleEnable("android", version + ".open"));
		assertFalse(appVersionSwitchManager.checkJFQModuleEnable("android", version + ".closed"));
		assertFalse(appVersionSwitchManager.checkJFQModuleEnable("ios", version + ".open"));
		assertFalse(appVersionSwitchManager.checkJFQModuleEnable("android", version + ".none"));
	}
}
