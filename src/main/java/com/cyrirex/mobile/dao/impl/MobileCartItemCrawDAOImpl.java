/*
 * Stores and queries MobileCartItemCraw rows keyed by the pair of user id and item id, through
 * named GenericDAO statements. Each lookup by that pair builds a throwaway MobileCartItemCraw
 * holding only userId and itemId and passes it as the parameter, so the update, the fetch and the
 * existence check all share one parameter shape. The per-user list passes the bare user id
 * instead.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileCartItemCrawDAO;
import com.cyrirex.mobile.domain.MobileCartItemCraw;

import java.util.List;

public class MobileCartItemCrawDAOImpl extends GenericDAO<MobileCartItemCraw> implements MobileCartItemCrawDAO {

    @Override
    public void addMobileCartItemCraw(MobileCartItemCraw cartItemCraw) {
        this.insert("addMobileCartItemCraw", cartItemCraw);

    }

    @Override
    public void updateMobileCartItemUpdateTime(long userId, long itemId) {
        // Only userId and itemId are set; no time value is passed from here, so whatever the
        // update writes comes from the statement itself.
        MobileCartItemCraw cartItemCraw = new MobileCartItemCraw();
        cartItemCraw.setUserId(userId);
        cartItemCraw.setItemId(itemId);
        this.update("updateMobileCartItemUpdateTime", cartItemCraw);
    }

    @Override
    public MobileCartItemCraw getMobileCartItemCrawByUserIdAndItemId(long userId, long itemId) {
        MobileCartItemCraw cartItemCraw = new MobileCartItemCraw();
        cartItemCraw.setUserId(userId);
        cartItemCraw.setItemId(itemId);
        return this.selectOne("getMobileCartItemCrawByUserIdAndItemId", cartItemCraw);
    }

    /**
     * Answers through exists with a count statement, so no MobileCartItemCraw is loaded just to
     * test for presence.
     */
    @Override
    public boolean existByUserIdAndItemId(long userId, long itemId) {
        MobileCartItemCraw cartItemCraw = new MobileCartItemCraw();
        cartItemCraw.setUserId(userId);
        cartItemCraw.setItemId(itemId);
        return this.exists("countMobileCartItemByUserIdAndItemId", cartItemCraw);
    }

    @Override
    public List<MobileCartItemCraw> getMobileCartItemListByUserId(long userId) {
        return this.selectList("getMobileCartItemListByUserId", userId);
    }



}
