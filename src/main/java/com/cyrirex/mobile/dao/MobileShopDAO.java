package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileShop;
import com.cyrirex.mobile.domain.query.MobileShopQuery;

import java.util.List;

/**
 * Each shop counter and flag has its own update method, taking the id and the new value. isHot,
 * position and the counts are all long. getMobileShopById takes a boxed Long. Paging and counting
 * share one MobileShopQuery, so the total follows the same filters.
 */
public interface MobileShopDAO {

    /**
     * 新增商店
     *
     * @param mobileShop
     */
    void addMobileShop(MobileShop mobileShop);

    /**
     * 更新商店
     *
     * @param mobileShop
     */
    void updateMobileShop(MobileShop mobileShop);

    /**
     * 更新状态
     *
     * @param id
     * @param status
     */
    void updateMobileShopStatus(long id, int status);

    /**
     * 更新位置
     *
     * @param id
     * @param position
     */
    void updateMobileShopPosition(long id, long position);

    /**
     * 更新是否有热点商品
     *
     * @param id
     * @param isHot
     */
    void updateMobileShopHot(long id, long isHot);

    /**
     * 更新关注数
     *
     * @param id
     * @param followCount
     */
    void updateMobileShopFollowCount(long id, long followCount);

    /**
     * 更新浏览量
     *
     * @param id
     * @param viewCount
     */
    void updateMobileShopViewCount(long id, long viewCount);

    /**
     * 更新分享数
     *
     * @param id
     * @param shareCount
     */
    void updateMobileShopShareCount(long id, long shareCount);

    /**
     * 根据id获取商店
     *
     * @param id
     * @return
     */
    MobileShop getMobileShopById(Long id);

    /**
     * 查询所有商店
     *
     * @param query
     * @return list
     */
    List<MobileShop> getMobileShopForPage(MobileShopQuery query);

    /**
     * 查询所有的商店
     *
     * @param query
     * @return count
     */
    Integer countMobileShop(MobileShopQuery query);
}
