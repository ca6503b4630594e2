/*
 * Checks the points-wall managers: basic ad info lookups by package and by ad name, and the active
 * source lists per platform. Every row carries a nanoTime suffix, so lookups and filtering see
 * only this run's rows among the shared data.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.domain.jfq.JfqBasicAdInfo;
import com.cyrirex.mobile.domain.jfq.JfqSourceInfo;

/**
 * J19: points-wall ad info and sources through the context's jfqBasicAdInfoManager and
 * jfqSourceInfoManager.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class JfqAdInfoManagersTest {

	@Autowired
	private JfqBasicAdInfoManager jfqBasicAdInfoManager;
	@Autowired
	private JfqSourceInfoManager jfqSourceInfoManager;
	@Autowired
	private DataSource dataSource;

	@Test
	public void basicAdInfoByPackageAndByName() {
		String n = String.valueOf(System.nanoTime());
		JfqBasicAdInfo info = new JfqBasicAdInfo();
		info.setAdName("ad" + n);
		info.setPackageName("pkg" + n);
		jfqBasicAdInfoManager.addBasicAdInfo(info);
		assertEquals("ad" + n, jfqBasicAdInfoManager.getBasicAdInfoByPackage("pkg" + n).getAdName());
		assertEquals("pkg" + n, jfqBasicAdInfoManager.getBasicAdInfoByAdName("ad" + n).getPackageName());
		// Looking up the package string as an ad name finds nothing, so the name lookup matches
		// only adName.
		assertNull(jfqBasicAdInfoManager.getBasicAdInfoByAdName("pkg" + n));
	}

	@Test
	public void activeSourcesPerPlatform() {
		String n = String.valueOf(System.nanoTime());
		// Four sources are inserted by JDBC: active android type 1, inactive android type 2,
		// active ios type 3 and active android type 4. The android list must give 1 then 4, and
		// the ios list must give 3.
		new JdbcTemplate(dataSource).update("INSERT INTO jfq_source_info (name, type, platform, status) VALUES "
				+ "(?, 1, 'android', 1), (?, 2, 'android', 0), (?, 3, 'ios', 1), (?, 4, 'android', 1)", "a" + n, "b" + n, "c" + n, "d" + n);
		CacheContext.refreshFlag.set(true);
		try {
			assertEquals(Arrays.asList(1, 4), typesOf(jfqSourceInfoManager.queryActiveSourceInfoListForAndroid(), n));
			assertEquals(Arrays.asList(3), typesOf(jfqSourceInfoManager.queryActiveSourceInfoListForIos(), n));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

	/**
	 * Keeps only sources whose name ends with this run's suffix, in the manager's order, and
	 * returns their types.
	 */
	private static List<Integer> typesOf(List<JfqSourceInfo> sources, String n) {
		List<Integer> types = new ArrayList<Integer>();
		for (JfqSourceInfo source : sources) {
			if (source.getName().endsWith(n)) {
				types.add(source.getType());
			}
		}
		return types;
	}
}
