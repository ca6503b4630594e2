/*
 * Translates theme persistence calls into named statements run through GenericDAO. Each method
 * either passes a Theme or an id straight through, or packs its arguments into a HashMap under the
 * keys the statements read (start, size, state, id, name, and the count columns). Paged list
 * methods come in pairs with count methods, so a caller can fetch one page and also learn the
 * total. Three of the update methods rewrap any failure as ThemeManager.ThemeException.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.ThemeDAO;
import com.cyrirex.mobile.domain.Theme;
import com.cyrirex.mobile.manager.ThemeManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeDAOImpl extends GenericDAO<Theme> implements ThemeDAO {

    /**
     * The value returned by the "insertTheme" insert is cast to Long, so that statement must yield
     * a Long-compatible key or the cast fails.
     */
    public Long insertTheme(Theme theme) {
        return (Long) super.insert("insertTheme", theme);
    }

    public Theme selectThemeById(Long id) {
        return super.selectOne("selectThemeById", id);
    }

    /**
     * Any exception from the update, including unchecked ones, becomes a ThemeException, so
     * callers handle a single checked type.
     */
    public void updateThemeById(Theme theme) throws ThemeManager.ThemeException {
        try {
            super.update("updateThemeById", theme);
        } catch (Exception e) {
            throw new ThemeManager.ThemeException(e);
        }
    }

    /**
     * Uses the same "selectThemes" statement as the overload below; the two differ only in whether
     * the map carries a "state" entry.
     */
    @SuppressWarnings("unchecked")
	public List<Theme> selectThemes(final int start, final int size) {
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("start", start);
        params.put("size", size);
        return super.selectList("selectThemes", params);
    }

    /**
     * The state is boxed, so a null value is still put into the map under "state" rather than
     * being left out.
     */
    @SuppressWarnings("unchecked")
	public List<Theme> selectThemes(final Integer state, final int start, final int size) {
        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("start", start);
        params.put("size", size);
        params.put("state", state);
        return super.selectList("selectThemes", params);
    }

	/**
	 * All three increase methods call the one "increaseCount" statement with an id and a single
	 * count key, which here is "viewCount".
	 */
	public void increaseViewCount(Long themeId, Long count) throws ThemeManager.ThemeException {
		try {
			Map<String, Object> params = new HashMap<String, Object>(1);
			params.put("id", themeId);
			params.put("viewCount", count);
			super.update("increaseCount", params);
		} catch (Exception e) {
			throw new ThemeManager.ThemeException(e);
		}
	}

	/**
	 * Same as increaseViewCount, but the count is sent under "focusCount".
	 */
	public void increaseFocusCount(Long themeId, Long count) throws ThemeManager.ThemeException {
		try {
			Map<String, Object> params = new HashMap<String, Object>(1);
			params.put("id", themeId);
			params.put("focusCount", count);
			super.update("increaseCount", params);
		} catch (Exception e) {
			throw new ThemeManager.ThemeException(e);
		}
	}

	/**
	 * Sends the count under "shareCount", and unlike the two methods above has no try block, so
	 * whatever update throws reaches the caller unwrapped.
	 */
	public void increaseShareCount(Long themeId, Long count) throws ThemeManager.ThemeException {
	    Map<String, Object> params = new HashMap<String, Object>(1);
	    params.put("id", themeId);
	    params.put("shareCount", count);
	    super.update("increaseCount", params);
	}
	
	public int selectThemesCount() {
		return super.count("selectThemesCount");
	}

	/**
	 * With a state supplied it calls the same "selectThemesCount" statement as the no-argument
	 * overload, adding only a "state" entry.
	 */
	public int selectThemesCount(final int state) {
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("state", state);
		return super.count("selectThemesCount", params);
	}
	@SuppressWarnings("unchecked")
	public List<Theme> selectThemeByName(String name) {
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("name", name);
		return super.selectList("selectThemeByName", params);
	}

	/**
	 * The delete runs through update with the bare id as parameter, not a map.
	 */
	public void deleteThemeById(long themeId) {
		super.update("deleteThemeById", themeId);
	}
	@SuppressWarnings("unchecked")
	public List<Theme> selectActiveThemes(int start, int size) {
		Map<String, Object> params = new HashMap<String, Object>(3);
	       params.put("start", start);
	       params.put("size", size);
		return super.selectList("selectActiveThemes", params);
	}
	
	/**
	 * An empty map is passed, so the "countActiveThemes" statement gets a non-null parameter with
	 * no entries.
	 */
	public int selectActiveThemesCount() {
		Map<String, Object> params = new HashMap<String, Object>(1);
		return super.count("countActiveThemes", params);
	}
	@SuppressWarnings("unchecked")
	public List<Theme> selectDeactiveThemes(int start, int size) {
		Map<String, Object> params = new HashMap<String, Object>(3);
	       params.put("start", start);
	       params.put("size", size);
		return super.selectList("selectDeactiveThemes", params);
	}

	@Override
	public int countDeactiveThemes() {
		Map<String, Object> params = new HashMap<String, Object>(1);
		return super.count("countDeactiveThemes", params);
	}

	@Override
	public List<Theme> selectWillOnlineThemes(int start, int size) {
		Map<String, Object> params = new HashMap<String, Object>(3);
	    params.put("start", start);
	    params.put("size", size);
		return super.selectList("selectWillOnlineThemes", params);
	}

	@Override
	public int countWillOnlineThemes() {
		Map<String, Object> params = new HashMap<String, Object>(1);
		return super.count("countWillOnlineThemes", params);
	}

	/**
	 * The result comes from the inherited count helper and is returned as an int position.
	 */
	@Override
	public int selectMaxPosition() {
		return count("selectMaxPosition");
	}

}
