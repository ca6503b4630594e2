/*
 * Records mobile cart item clicks and fetches the newest one for a user and seller, forwarding
 * each call to a named GenericDAO statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileCartItemClickDAO;
import com.cyrirex.mobile.domain.MobileCartItemClick;

public class MobileCartItemClickDAOImpl extends GenericDAO<MobileCartItemClick> implements MobileCartItemClickDAO {
    @Override
    public void addUserCartItemClick(MobileCartItemClick mobileCartItemClick) {
        super.insert("addUserCartItemClick", mobileCartItemClick);
    }

    @Override
    public MobileCartItemClick getLatestMobileCartItemClickByUserIdAndSellerNick(long userId, String sellerNick) {
        // The two keys ride on a fresh MobileCartItemClick built only as the query parameter, so
        // the statement reads userId and sellerNick from its properties.
        MobileCartItemClick mobileItemClick = new MobileCartItemClick();
        mobileItemClick.setUserId(userId);
        mobileItemClick.setSellerNick(sellerNick);
        return super.selectOne("getLatestMobileCartItemClickByUserIdAndSellerNick", mobileItemClick);
    }
}
