/*
 * Maps theme item queries onto named GenericDAO statements. Several overloads share one statement
 * id and differ only in which keys they put into the parameter map: selectByTheme for paged lists,
 * selectCountByTheme for matching totals, and selectThemeItem for lookups by item. A caller paging
 * with a given theme, category and state should pass the same filter to the matching count
 * overload so that the page and the total agree.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.ThemeItemDAO;
import com.cyrirex.mobile.domain.ThemeItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeItemDAOImpl extends GenericDAO<ThemeItem> implements
        ThemeItemDAO {
    /**
     * Sends themeId, categoryId, start and size to "selectByTheme"; every selectByTheme overload
     * sets themeId, start and size, and adds categoryId and/or state.
     */
    @SuppressWarnings("unchecked")
    public List<ThemeItem> selectByTheme(Long themeId,Long categoryId, int start, int size) {
    	Map<String, Object> params = new HashMap<String, Object>();
		params.put("themeId", themeId);
		params.put("categoryId", categoryId);
		params.put("start", start);
		params.put("size", size);
        return super.selectList("selectByTheme", params);
    }

	@SuppressWarnings("unchecked")
	public List<ThemeItem> selectByTheme(Long themeId, int start, int size) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("themeId", themeId);
		params.put("start", start);
		params.put("size", size);
        return super.selectList("selectByTheme", params);
	}

	public Long insertThemeItem(ThemeItem themeItem) {
	     return (Long)super.insert("insertThemeItem", themeItem);
	}

	public void updateThemeItem(ThemeItem themeItem) {
		 super.update("updateThemeItem",themeItem);
	}
	/**
	 * The itemCategoryId argument goes in under the key "categoryId", the same key the other
	 * overloads use.
	 */
	@SuppressWarnings("unchecked")
	public List<ThemeItem> selectByTheme(Long themeId,
			Long itemCategoryId, int state, int start, int size) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("themeId", themeId);
		params.put("categoryId", itemCategoryId);
		params.put("start", start);
		params.put("state", state);
		params.put("size", size);
        return super.selectList("selectByTheme", params);
	}
	@SuppressWarnings("unchecked")
	public List<ThemeItem> selectByTheme(Long themeId, int state, int start,
			int size) {
		
	    Map<String, Object> params = new HashMap<String, Object>();
	    params.put("themeId", themeId);
	    params.put("state", state);
	    params.put("start", start);
	    params.put("size", size);
        return super.selectList("selectByTheme", params);
	}
	public ThemeItem selectThemeItemById(Long id) {
		return super.selectOne("selectThemeItemById",id);
	}
	/**
	 * Sends themeId and state to "updateStateByThemeId", so a single call applies the state at
	 * theme scope rather than to one item.
	 */
	public void updateStateByThemeId(Long themeId,int state) {
		  Map<String, Object> params = new HashMap<String, Object>();
	      params.put("themeId", themeId);
	      params.put("state", state);
	      super.update("updateStateByThemeId",params);
	}
	/**
	 * The four selectCountByTheme overloads mirror the selectByTheme filters; this one sends
	 * themeId and categoryId.
	 */
	public int selectCountByTheme(Long themeId, Long categoryId) {
		 Map<String, Object> params = new HashMap<String, Object>(2);
	      params.put("themeId", themeId);
	      params.put("categoryId", categoryId);
		return super.count("selectCountByTheme",params);
	}
	public int selectCountByTheme(Long themeId) {
		 Map<String, Object> params = new HashMap<String, Object>(2);
	      params.put("themeId", themeId);
	      return super.count("selectCountByTheme",params);
	}
	public int selectCountByTheme(Long themeId, Long categoryId, int state) {
		 Map<String, Object> params = new HashMap<String, Object>(2);
	      params.put("themeId", themeId);
	      params.put("state", state);
	      params.put("categoryId", categoryId);
		return super.count("selectCountByTheme",params);
	}
	/**
	 * Sends themeId and state without categoryId.
	 */
	public int selectCountByTheme(Long themeId, int state) {
		 Map<String, Object> params = new HashMap<String, Object>(2);
	      params.put("themeId", themeId);
	      params.put("state", state);
		return super.count("selectCountByTheme",params);
	}
	/**
	 * Returns a list, because the "selectThemeItem" statement is run through selectList even
	 * though both ids are given.
	 */
	@SuppressWarnings("unchecked")
	public List<ThemeItem> selectThemeItem(Long itemId,Long themeId) {
		 Map<String, Object> params = new HashMap<String, Object>(2);
	      params.put("themeId", themeId);
	      params.put("itemId", itemId);
		return super.selectList("selectThemeItem",params);
	}

	/**
	 * Reuses "selectThemeItem" with only "itemId", so the result can span several themes.
	 */
	@SuppressWarnings("unchecked")
	public List<ThemeItem> selectThemeItemByItemId(Long itemId) {
		 Map<String, Object> params = new HashMap<String, Object>(2);
	     params.put("itemId", itemId);
		return super.selectList("selectThemeItem",params);
	}

	/**
	 * Deletion runs through update with the id under the key "id".
	 */
	public void deleteThemeItem(Long themeItemId) {
		Map<String, Object> params = new HashMap<String, Object>(2);
	     params.put("id", themeItemId);
	     super.update("deleteByThemeItemId",params);
	 }

	/**
	 * The theme id is passed directly to the count helper, and its result is returned widened to
	 * long.
	 */
	public long selectMaxItemPosition(long themeId) {
        return this.count("selectMaxItemPosition",themeId);
    }

}
