/*
 * Declares reads and writes of HomePageFunction entries, plus three argument-free ForRose lists
 * for the plain, invalid and not-online sets.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.homePage.HomePageFunction;

import java.util.List;

public interface HomePageFunctionListDAO {
	List<HomePageFunction> getHomePageFunctionList();
	
	HomePageFunction getHomePageFunctionById(int id);
	
	void updateHomePageFunction(HomePageFunction homePageFunction);
	
	void addHomePageFunction(HomePageFunction homePageFunction);
	
	List<HomePageFunction> getHomePageFunctionListForRose();
	
	List<HomePageFunction> getInvaildHomePageFunctionListForRose();
	
	List<HomePageFunction> getNotOnlineHomePageFunctionListForRose();
	
}
