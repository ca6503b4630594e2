/*
 * Declares storage operations for walk category content, keyed by int ids: lookup, update and
 * delete by id, insert, and listing by category id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileWalkCategoryContent;

import java.util.List;

public interface MobileWalkCategoryContentDAO {
    public MobileWalkCategoryContent selectMobileWalkCategoryContentById(int id);

    /**
     * The insert returns an int, while the update and delete below return nothing.
     */
    public int insertMobileWalkCategoryContent(MobileWalkCategoryContent mobileWalkCategoryContent);

    public void updateMobileWalkCategoryContentById(MobileWalkCategoryContent mobileWalkCategoryContent);

    public List<MobileWalkCategoryContent> selectMobileWalkCategoryContentByCategory(int categoryId);

    /**
     * The same lookup as above, narrowed to one status.
     */
    public List<MobileWalkCategoryContent> selectMobileWalkCategoryContentByCategory(int categoryId, int status);

    public void deleteMobileWalkCategoryContent(int id);
}
