/*
 * Reads and writes the icon images of home page functions through GenericDAO statements. It lists
 * the images of a function id, looks one up by image id, and inserts and updates images. The list
 * query wraps functionId in a one-entry map, while the other methods pass their value directly.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.HomePageFunctionIconImageDAO;
import com.cyrirex.mobile.domain.homePage.HomePageFunctionIconImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageFunctionIconImageDAOImpl extends GenericDAO<HomePageFunctionIconImage>
		implements HomePageFunctionIconImageDAO {

	@Override
	public List<HomePageFunctionIconImage> getHomePageFunctionIconImageList(int functionId) {
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("functionId", functionId);
		return super.selectList("getHomePageFunctionIconImageList", map);
	}

	@Override
	public void addHomePageFunctionIconImage(
			HomePageFunctionIconImage homePageFunctionIconImage) {
		super.insert("addHomePageFunctionIconImage", homePageFunctionIconImage);
		
	}

	@Override
	public HomePageFunctionIconImage getHomePageFunctionIconImageById(int id) {
		return super.selectOne("getHomePageFunctionIconImageById", id);
	}

	@Override
	public void updateHomePageFunctionIconImage(HomePageFunctionIconImage homePageFunctionIconImage) {
		// A null image skips the statement, so the call returns without doing anything.
		if (homePageFunctionIconImage != null) {
			super.update("updateHomePageFunctionIconImage", homePageFunctionIconImage);	
		}
	}

}
