/*
 * Tests home-page functions with their icons, and the mine functions, against the context's
 * database. function() inserts a function straight through the DAO with a status and an hour
 * window around now, and returns the id that the insert sets. The tests then check which ids
 * appear in the manager's online list and in the DAO's not-online and invalid lists. Reads of the
 * manager's active lists run with the static CacheContext.refreshFlag set, and each finally clears
 * it so the flag does not carry into other tests.
 */
package com.cyrirex.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.mobile.dao.HomePageFunctionIconImageDAO;
import com.cyrirex.mobile.dao.HomePageFunctionListDAO;
import com.cyrirex.mobile.domain.homePage.HomePageFunction;
import com.cyrirex.mobile.domain.homePage.HomePageFunctionIconImage;
import com.cyrirex.mobile.domain.mine.Function;

/**
 * J13: home-page functions with their icons (homePageFunctionListManager) and the "mine" functions
 * (mineFunctionManager).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class HomePageFunctionListManagerTest {

	@Autowired
	private HomePageFunctionListManager homePageFunctionListManager;
	@Autowired
	private HomePageFunctionListDAO homePageFunctionListDAO;
	@Autowired
	private HomePageFunctionIconImageDAO homePageFunctionIconImageDAO;
	@Autowired
	private MineFunctionManager mineFunctionManager;

	/**
	 * For example, (1, -1, 1) is online now, (1, 1, 2) starts in an hour and (1, -2, -1) ended an
	 * hour ago.
	 */
	private int function(int status, int fromHours, int toHours) {
		HomePageFunction function = new HomePageFunction();
		function.setName("f");
		function.setEventType("wap");
		function.setEventArg("http://f");
		function.setStatus(status);
		function.setSort(1);
		function.setStartTime(DateUtils.addHours(new Date(), fromHours));
		function.setEndTime(DateUtils.addHours(new Date(), toHours));
		homePageFunctionListDAO.addHomePageFunction(function);
		return function.getId();
	}

	/**
	 * getId is called by reflection because the two function types share no type here. Ids stay
	 * boxed as returned, so contains needs the matching box: an int id for home functions and a
	 * long id for mine functions.
	 */
	private static <T> List<Object> ids(List<T> list) throws Exception {
		List<Object> ids = new ArrayList<Object>();
		for (T o : list) {
			ids.add(o.getClass().getMethod("getId").invoke(o));
		}
		return ids;
	}

	@Test
	public void onlineFunctionsWithIconsAndTheRoseLists() throws Exception {
		int online = function(1, -1, 1);
		int off = function(0, -1, 1);
		int later = function(1, 1, 2);
		int expired = function(1, -2, -1);
		CacheContext.refreshFlag.set(true);
		try {
			List<Object> list = ids(homePageFunctionListManager.getHomePageFunctionList());
			assertTrue(list.contains(online));
			// Status 0, a future start and a past end each keep a function out of the online list.
			assertFalse(list.contains(off) || list.contains(later) || list.contains(expired));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		// The not-online list holds the status-0 function and the not yet started one; the invalid
		// list holds the expired one.
		List<Object> notOnline = ids(homePageFunctionListDAO.getNotOnlineHomePageFunctionListForRose());
		assertTrue(notOnline.contains(off) && notOnline.contains(later) && !notOnline.contains(online));
		List<Object> invalid = ids(homePageFunctionListDAO.getInvaildHomePageFunctionListForRose());
		assertTrue(invalid.contains(expired) && !invalid.contains(online));

		// Only the name is set, yet the status is still 1 afterwards, so unset fields keep their
		// stored values.
		HomePageFunction change = new HomePageFunction();
		change.setId(online);
		change.setName("renamed");
		homePageFunctionListManager.updateHomePageFunction(change);
		assertEquals("renamed", homePageFunctionListManager.getHomePageFunctionById(online).getName());
		assertEquals(1, homePageFunctionListManager.getHomePageFunctionById(online).getStatus().intValue());

		HomePageFunctionIconImage icon = new HomePageFunctionIconImage();
		icon.setFunctionId(online);
		icon.setStyle(2);
		icon.setUrl("icon.png");
		// The icon is added through the DAO and read back through the manager by function id.
		homePageFunctionIconImageDAO.addHomePageFunctionIconImage(icon);
		List<HomePageFunctionIconImage> icons = homePageFunctionListManager.getHomePageFunctionIconImageList(online);
		assertEquals(1, icons.size());
		assertEquals("icon.png", icons.get(0).getUrl());
	}

	@Test
	public void mineFunctionsByStatus() throws Exception {
		Function function = new Function();
		function.setName("mine");
		function.setIconUrl("m.png");
		function.setStatus(1);
		function.setSort(1);
		mineFunctionManager.saveFunction(function);
		// The id is read only after saveFunction has filled it in.
		long id = function.getId();
		CacheContext.refreshFlag.set(true);
		try {
			assertTrue(ids(mineFunctionManager.getActiveFunctionList()).contains(id));
			// Setting status 0 removes the function from the active list on the next refreshed
			// read.
			mineFunctionManager.updateFunctionStatusById(id, 0);
			assertFalse(ids(mineFunctionManager.getActiveFunctionList()).contains(id));
		} finally {
			CacheContext.refreshFlag.set(false);
		}
		// The all list still holds the inactive function.
		assertTrue(ids(mineFunctionManager.getAllFunctionList()).contains(id));
		Function change = new Function();
		change.setId(id);
		change.setName("renamed");
		// A name-only update keeps the stored status 0 and icon URL, as checked below.
		mineFunctionManager.updateFunction(change);
		Function stored = mineFunctionManager.getMineFunctionById(id);
		assertEquals("renamed", stored.getName());
		assertEquals(0, stored.getStatus().intValue());
		assertEquals("m.png", stored.getIconUrl());
	}
}
