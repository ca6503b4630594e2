/*
 * Reads and writes home page functions by handing named statements to GenericDAO. Of the two
 * methods that run the getHomePageFunctionList statement, only getHomePageFunctionList carries
 * @CacheData.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.HomePageFunctionListDAO;
import com.cyrirex.mobile.domain.homePage.HomePageFunction;

import java.util.List;

/**
 * DAO for home page functions.
 */
public class HomePageFunctionListDAOImpl extends GenericDAO<HomePageFunction>
        implements HomePageFunctionListDAO {
    
    @Override
    @CacheData(interval=1800)
    public List<HomePageFunction> getHomePageFunctionList() {
        return selectList("getHomePageFunctionList");
    }
    
    @Override
    public HomePageFunction getHomePageFunctionById(int id) {
        return selectOne("getHomePageFunctionById", id);
    }

    @Override
    public void updateHomePageFunction(HomePageFunction homePageFunction) {
        super.update("updateHomePageFunction", homePageFunction);
    }

    @Override
    public void addHomePageFunction(HomePageFunction homePageFunction) {
        super.insert("addHomePageFunction", homePageFunction);
    }

    @Override
    public List<HomePageFunction> getHomePageFunctionListForRose() {
        // Runs the same statement as getHomePageFunctionList, but without @CacheData.
        return selectList("getHomePageFunctionList");
    }

    @Override
    public List<HomePageFunction> getInvaildHomePageFunctionListForRose() {
        // The other two ForRose lists each run their own statement.
        return selectList("getInvaildHomePageFunctionListForRose");
    }

    @Override
    public List<HomePageFunction> getNotOnlineHomePageFunctionListForRose() {
        return selectList("getNotOnlineHomePageFunctionListForRose");
    }

}
