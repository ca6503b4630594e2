/*
 * Declares reads and writes of HomePageFunctionIconImage rows: the list for one function id, a
 * single image by id, and adding or updating one.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.homePage.HomePageFunctionIconImage;

import java.util.List;

public interface HomePageFunctionIconImageDAO {
	List<HomePageFunctionIconImage> getHomePageFunctionIconImageList(int functionId);
	
	void addHomePageFunctionIconImage(HomePageFunctionIconImage homePageFunctionIconImage);
	
	HomePageFunctionIconImage getHomePageFunctionIconImageById(int id);
	
	void updateHomePageFunctionIconImage(HomePageFunctionIconImage homePageFunctionIconImage);
	
}
