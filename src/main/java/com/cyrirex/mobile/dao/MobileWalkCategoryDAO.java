/*
 * Stores walk categories with int ids. Insert returns an int, and each category can be read,
 * updated or deleted by id, or listed all together or by status.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileWalkCategory;

import java.util.List;

public interface MobileWalkCategoryDAO {
    public int insertMobileWalkCategory(MobileWalkCategory mobileWalkCategory);

    public MobileWalkCategory selectMobileWalkCategory(int id);

    public void updateMobileWalkCategory(MobileWalkCategory mobileWalkCategory);

    public List<MobileWalkCategory> selectMobileWalkCategory();

    public List<MobileWalkCategory> selectMobileWalkCategoryByStatus(int status);

    public void deleteMobileWalkCategory(int id);
}
