/*
 * Maps theme item category persistence onto named GenericDAO statements: inserts and updates pass
 * the entity itself, and lookups by theme or id pass either the id alone or a small parameter map.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.ThemeItemCategoryDAO;
import com.cyrirex.mobile.domain.ThemeItemCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeItemCategoryDAOImpl extends GenericDAO<ThemeItemCategory>
        implements ThemeItemCategoryDAO {

    public Long insertThemeItemCategory(ThemeItemCategory themeItemCategory) {
        return (Long) super.insert("insertThemeItemCategory", themeItemCategory);
    }

    /**
     * Shares "selectThemeItemCategoryByTheme" with the overload that also takes a state; this one
     * sends only "themeId".
     */
    @SuppressWarnings("unchecked")
    public List<ThemeItemCategory> selectThemeItemCategoryByTheme(Long themeId) {
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("themeId", themeId);
        return super.selectList("selectThemeItemCategoryByTheme", params);
    }

    public void updateThemeItemCategory(ThemeItemCategory themeItemCategory) {
        super.update("updateThemeItemCategory", themeItemCategory);
    }

    public ThemeItemCategory selectThemeItemCategory(Long id) {
        return super.selectOne("selectThemeItemCategory", id);
    }

	/**
	 * Adds "state" to the same parameter map, so the same statement receives both keys.
	 */
	@SuppressWarnings("unchecked")
	public List<ThemeItemCategory> selectThemeItemCategoryByTheme(Long themeId, int state) {
		  Map<String, Object> params = new HashMap<String, Object>(2);
	      params.put("themeId", themeId);
	      params.put("state", state);
	      return super.selectList("selectThemeItemCategoryByTheme", params);
	}

	/**
	 * Deletion goes through update with the id wrapped in a map under "id".
	 */
	public void deleteThemeItemCategory(Long id) {
		 Map<String, Object> params = new HashMap<String, Object>(2);
	     params.put("id", id);
	     super.update("deleteThemeItemCategoryById",params);
	 }
}
