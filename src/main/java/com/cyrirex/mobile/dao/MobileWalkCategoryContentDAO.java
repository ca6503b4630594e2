package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileWalkCategoryContent;

import java.util.List;

public interface MobileWalkCategoryContentDAO {
    public MobileWalkCategoryContent selectMobileWalkCategoryContentById(int id);

    public int insertMobileWalkCategoryContent(MobileWalkCategoryContent mobileWalkCategoryContent);

    public void updateMobileWalkCategoryContentById(MobileWalkCategoryContent mobileWalkCategoryContent);

    public List<MobileWalkCategoryContent> selectMobileWalkCategoryContentByCategory(int categoryId);

    /**
     * The same lookup as above, with count added as a size bound.
     */
    public List<MobileWalkCategoryContent> selectMobileWalkCategoryContentByCategory(int categoryId, int count);

    public void deleteMobileWalkCategoryContent(int id);
}
