/*
 * Saves, updates and reads ThemeImage rows by passing each call to a GenericDAO method under a
 * statement id. Inserts return the generated key as a Long, theme lookups build a key map whose
 * present keys act as the filters, and the single-row lookup passes the bare id.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.ThemeImageDAO;
import com.cyrirex.mobile.domain.ThemeImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ThemeImage persistence through named statements of the SQL mapping.
 */
public class ThemeImageDAOImpl extends GenericDAO<ThemeImage> implements
        ThemeImageDAO {

    public Long insertThemeImage(ThemeImage themeImage) {
        // The cast throws ClassCastException if insert returns anything other than a Long.
        return (Long) super.insert("insertThemeImage", themeImage);
    }

    public void updateThemeImage(ThemeImage themeImage) {
        super.update("updateThemeImage", themeImage);

    }

    /**
     * All three overloads run selectThemeImageByTheme. Here type and style are always present as
     * keys, possibly with null values. The shorter overloads leave those keys out entirely.
     */
    public List<ThemeImage> selectThemeImageByTheme(Long themeId, Integer type,
            Integer style) {
        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("themeId", themeId);
        params.put("type", type);
        params.put("style", style);
        return super.selectList("selectThemeImageByTheme", params);
    }

    @SuppressWarnings("unchecked")
    public List<ThemeImage> selectThemeImageByTheme(Long themeId) {
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("themeId", themeId);
        // Only "themeId" is put, so the statement sees neither a type nor a style key.
        return super.selectList("selectThemeImageByTheme", params);
    }

    @SuppressWarnings("unchecked")
    public List<ThemeImage> selectThemeImageByTheme(Long themeId, Integer type) {
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("themeId", themeId);
        params.put("type", type);
        return super.selectList("selectThemeImageByTheme", params);
    }

    public ThemeImage selectThemeImage(Long id) {
        // The statement id "selectThemeImageById" differs from the method name, and the id goes in
        // unwrapped, not in a map.
        return super.selectOne("selectThemeImageById", id);
    }

}
