package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileShopImage;

import java.util.List;

/**
 * In the condition lookup, type and style are boxed Integer, so either can be passed as null,
 * while shopId is a primitive long.
 */
public interface MobileShopImageDAO {

    /**
     * 新增
     *
     * @param mobileShopImage
     */
    void addMobileShopImage(MobileShopImage mobileShopImage);

    /**
     * 更新
     *
     * @param mobileShopImage
     */
    void updateMobileShopImage(MobileShopImage mobileShopImage);

    /**
     * 根据条件获取商店图片
     *
     * @param shopId
     * @param type
     * @param style
     * @return list
     */
    List<MobileShopImage> getMobileShopImageByCondition(long shopId, Integer type, Integer style);

    /**
     * 根据id获取商店图片
     *
     * @param id
     * @return mobileShopImage
     */
    MobileShopImage getMobileShopImageById(long id);
}
