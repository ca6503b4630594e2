package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileWalkCategoryBanner;

import java.util.List;

public interface MobileWalkCategoryBannerDAO {
    /**
     * Ids are ints here, not longs.
     */
    public List<MobileWalkCategoryBanner> selectMobileWalkCategoryBannerByCategoryId(int categoryId);

    public MobileWalkCategoryBanner selectMobileWalkCategoryBannerById(int id);

    public int insertMobileWalkCategoryBanner(MobileWalkCategoryBanner mobileWalkCategoryBanner);

    public void updateMobileWalkCategoryBannerById(MobileWalkCategoryBanner mobileWalkCategoryBanner);

    /**
     * Offset and limit paging. The active variant below pages only over active banners.
     */
    public List<MobileWalkCategoryBanner> selectMobileWalkCategoryBanner(int offset, int limit);

    public List<MobileWalkCategoryBanner> selectActiveMobileWalkCategoryBanner(int offset, int limit);

    public void deleteMobileWalkCategoryBanner(int id);
}
