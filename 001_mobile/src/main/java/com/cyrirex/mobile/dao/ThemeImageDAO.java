package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.ThemeImage;

import java.util.List;

public interface ThemeImageDAO {

    public Long insertThemeImage(ThemeImage themeImage);
    
    public void updateThemeImage(ThemeImage themeImage);
    
    /**
     * Overloads on themeId: paged by offset and limit, limit only, or all images. Offset and limit
     * are boxed Integers.
     */
    public List<ThemeImage> selectThemeImageByTheme(Long themeId, Integer offset, Integer limit);

	public ThemeImage selectThemeImage(Long id);

	public List<ThemeImage> selectThemeImageByTheme(Long id);
	
	public List<ThemeImage> selectThemeImageByTheme(Long theme, Integer limit);
}
