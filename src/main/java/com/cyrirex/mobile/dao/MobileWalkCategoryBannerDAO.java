/*
 * Stores banners for walk categories, keyed by an int id. Insert returns an int, and banners can
 * be updated or deleted by id or read by id, by category, or by category and style.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileWalkCategoryBanner;

import java.util.List;

public interface MobileWalkCategoryBannerDAO {
    public List<MobileWalkCategoryBanner> selectMobileWalkCategoryBannerByCategoryId(int categoryId);

    public MobileWalkCategoryBanner selectMobileWalkCategoryBannerById(int id);

    public int insertMobileWalkCategoryBanner(MobileWalkCategoryBanner mobileWalkCategoryBanner);

    public void updateMobileWalkCategoryBannerById(MobileWalkCategoryBanner mobileWalkCategoryBanner);

    /**
     * By category and style. The active variant below returns only active banners.
     */
    public List<MobileWalkCategoryBanner> selectMobileWalkCategoryBanner(int categoryId, int style);

    public List<MobileWalkCategoryBanner> selectActiveMobileWalkCategoryBanner(int categoryId, int style);

    /**
     * Removal takes only the banner id, and the signature carries no category.
     */
    public void deleteMobileWalkCategoryBanner(int id);
}
