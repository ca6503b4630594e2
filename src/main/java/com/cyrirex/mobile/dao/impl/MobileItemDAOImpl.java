/*
 * Thin MobileItem DAO that adds, updates and fetches a row keyed by item id, each by passing one
 * statement id and its argument to an inherited GenericDAO helper with no checks.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileItemDAO;
import com.cyrirex.mobile.domain.MobileItem;

public class MobileItemDAOImpl extends GenericDAO<MobileItem> implements MobileItemDAO {

    @Override
    public void addMobileItem(MobileItem mobileItem) {
        insert("addMobileItem", mobileItem);
    }

    @Override
    public void updateMobileItemByItemId(MobileItem mobileItem) {
        update("updateMobileItemByItemId", mobileItem);
    }

    @Override
    public MobileItem getMobileItemByItemId(long itemId) {
        return selectOne("getMobileItemByItemId", itemId);
    }

}
