/*
 * Reads and updates home-page function entries and lists the icon images of one function.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.homePage.HomePageFunction;
import com.cyrirex.mobile.domain.homePage.HomePageFunctionIconImage;

import java.util.List;

/**
 * 首页更多功能manager
 */
public interface HomePageFunctionListManager {

	public List<HomePageFunction> getHomePageFunctionList();
	
	public HomePageFunction getHomePageFunctionById(int id);
	
	public void updateHomePageFunction(HomePageFunction function);
	
	/**
	 * functionId is the same int id that getHomePageFunctionById takes.
	 */
	public List<HomePageFunctionIconImage> getHomePageFunctionIconImageList(int functionId);
}
