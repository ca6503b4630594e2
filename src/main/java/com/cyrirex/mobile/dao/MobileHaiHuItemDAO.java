package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileHaiHuItem;

import java.util.List;

/**
 * Data access for HaiHu items.
 */
public interface MobileHaiHuItemDAO {

    /**
     * 添加海胡商品
     *
     * @param mobileHaiHuItem
     */
    void addMobileHaiHuItem(MobileHaiHuItem mobileHaiHuItem);

    /**
     * 更新海胡商品
     *
     * @param mobileHaiHuItem
     */
    void updateMobileHaiHuItem(MobileHaiHuItem mobileHaiHuItem);


    List<MobileHaiHuItem> getOnlineMobileHaiHuItemList();

    /**
     * At most limit online items of the index type. The other list method takes no bounds.
     */
    List<MobileHaiHuItem> getLimitOnlineMobileHaiHuItemList(int limit, int indexType);

}
