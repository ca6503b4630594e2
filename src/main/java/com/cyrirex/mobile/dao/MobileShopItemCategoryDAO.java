/*
 * Stores shop item categories: adds one, renames it or changes its status by id, and reads one by
 * id or all categories of a shop.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileShopItemCategory;

import java.util.List;

public interface MobileShopItemCategoryDAO {
    public void addMobileShopItemCategory(MobileShopItemCategory mobileShopItemCategory);

    public void updateMobileShopItemCategoryName(long id, String name);

    public void updateMobileShopItemCategoryStatus(long id, int status);

    public List<MobileShopItemCategory> getMobileShopItemCategoryByShopId(long shopId);

    public MobileShopItemCategory getMobileShopItemCategoryById(long id);
}
