/*
 * Declares insert, update and lookup of MobileItem records, where the update and the lookup are
 * both keyed by item id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileItem;

public interface MobileItemDAO {

    /**
     * 新增商品
     *
     * @param mobileItem
     */
    void addMobileItem(MobileItem mobileItem);

    /**
     * 更新商品
     *
     * @param mobileItem
     */
    void updateMobileItemByItemId(MobileItem mobileItem);

    MobileItem getMobileItemByItemId(long itemId);

}
