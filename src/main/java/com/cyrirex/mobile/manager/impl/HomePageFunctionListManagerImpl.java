/*
 * Passes home-page function and icon-image requests straight to their two DAOs, adding no logic or
 * checks of its own. Reads and the update go to HomePageFunctionListDAO, and icon images by
 * function id go to HomePageFunctionIconImageDAO.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.HomePageFunctionIconImageDAO;
import com.cyrirex.mobile.dao.HomePageFunctionListDAO;
import com.cyrirex.mobile.domain.homePage.HomePageFunction;
import com.cyrirex.mobile.domain.homePage.HomePageFunctionIconImage;
import com.cyrirex.mobile.manager.HomePageFunctionListManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class HomePageFunctionListManagerImpl implements HomePageFunctionListManager {

	@Autowired
	private HomePageFunctionListDAO homePageFunctionListDAO;
	@Autowired
	private HomePageFunctionIconImageDAO homePageFunctionIconImageDAO;

	@Override
	public List<HomePageFunction> getHomePageFunctionList() {
		return homePageFunctionListDAO.getHomePageFunctionList();
	}

	@Override
	public HomePageFunction getHomePageFunctionById(int id) {
		return homePageFunctionListDAO.getHomePageFunctionById(id);
	}

	@Override
	public void updateHomePageFunction(HomePageFunction function) {
		homePageFunctionListDAO.updateHomePageFunction(function);
	}

	/**
	 * functionId is passed on unchanged; what an unknown id returns is up to the DAO.
	 */
	@Override
	public List<HomePageFunctionIconImage> getHomePageFunctionIconImageList(int functionId) {
		return homePageFunctionIconImageDAO.getHomePageFunctionIconImageList(functionId);
	}

}
