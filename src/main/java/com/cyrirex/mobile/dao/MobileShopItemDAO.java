package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileShopItem;
import com.cyrirex.mobile.domain.query.MobileShopItemQuery;

import java.util.List;

public interface MobileShopItemDAO {
    public void addMobileShopItem(MobileShopItem mobileShopItem);

    /**
     * The status, position and category updates take the shop id as well as the item id. The
     * single-item lookup below takes only the row id.
     */
    public void updateStatus(long shopId, long itemId, int status);

    public void updatePosition(long shopId, long itemId, long position);

    public void updateCategoryId(long shopId, long itemId, long categoryId);

    /**
     * Paging and counting take the same query object, so a page and its total can be built from
     * one filter.
     */
    public List<MobileShopItem> getMobileShopItemForPage(MobileShopItemQuery mobileShopItemQuery);

    public Integer countMobileShopItem(MobileShopItemQuery mobileShopItemQuery);

    public MobileShopItem getMobileShopItemById(long id);
}
