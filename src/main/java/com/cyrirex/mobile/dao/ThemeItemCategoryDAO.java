/*
 * Stores a theme's item categories. Insert returns a Long id; each category can be read, updated
 * or deleted by id; and a theme's categories can be read all together or only those in a given
 * state.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.ThemeItemCategory;

import java.util.List;

public interface ThemeItemCategoryDAO {

    public Long insertThemeItemCategory(ThemeItemCategory themeItemCategory);
    
    public void deleteThemeItemCategory(Long id);
    
    public ThemeItemCategory selectThemeItemCategory(Long id);
    
    public List<ThemeItemCategory> selectThemeItemCategoryByTheme(Long themeId);

	public List<ThemeItemCategory> selectThemeItemCategoryByTheme(Long themeId, int state);

	public void updateThemeItemCategory(ThemeItemCategory themeItemCategory);
}
