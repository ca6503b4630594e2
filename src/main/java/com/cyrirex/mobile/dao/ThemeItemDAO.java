/*
 * Stores items placed in themes: insert, update and delete by id, reads by row id or item id,
 * offset/limit pages and counts by theme with optional category and state filters, and a state
 * update across a whole theme.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.ThemeItem;

import java.util.List;

public interface ThemeItemDAO {

	public List<ThemeItem> selectByTheme(Long themeId, Long categoryId, int offset, int limit);

	public int selectCountByTheme(Long themeId, Long categoryId);

	public int selectCountByTheme(Long themeId);

	public int selectCountByTheme(Long themeId, Long categoryId, int state);

	public int selectCountByTheme(Long themeId, int state);

	public List<ThemeItem> selectByTheme(Long themeId, Long categoryId, int state, int offset, int limit);

	public long selectMaxItemPosition(long themeId);

	public List<ThemeItem> selectThemeItem(Long itemId, Long themeId);
	
	public List<ThemeItem> selectThemeItemByItemId(Long itemId);

	public List<ThemeItem> selectByTheme(Long themeId, int offset, int limit);

	public ThemeItem selectThemeItemById(Long id);

	/**
	 * The overload is chosen by the second argument's type. An int picks the state filter and a
	 * Long picks the category, so selectByTheme(themeId, 2, 0, 10) filters by state 2;
	 * selectCountByTheme at 477 and 483 resolves the same way.
	 */
	public List<ThemeItem> selectByTheme(Long themeId, int state, int offset, int limit);
	
	public Long insertThemeItem(ThemeItem themeItem);

	public void updateThemeItem(ThemeItem themeItem);
	
	public void deleteThemeItem(Long id);
	
	public void updateStateByThemeId(Long themeId, int state);
}
