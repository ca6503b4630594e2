package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.ThemeImage;

import java.util.List;

public interface ThemeImageDAO {

    public Long insertThemeImage(ThemeImage themeImage);
    
    public void updateThemeImage(ThemeImage themeImage);
    
    /**
     * Overloads on themeId: by type and style, by type only, or all images. Type and style
     * are boxed Integers.
     */
    public List<ThemeImage> selectThemeImageByTheme(Long themeId, Integer type, Integer style);

	public ThemeImage selectThemeImage(Long id);

	public List<ThemeImage> selectThemeImageByTheme(Long themeId);
	
	public List<ThemeImage> selectThemeImageByTheme(Long themeId, Integer type);
}
