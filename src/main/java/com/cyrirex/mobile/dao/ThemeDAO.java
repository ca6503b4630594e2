/*
 * Stores themes: insert returns the new Long id, and a theme can be read, updated or deleted by id
 * or looked up by name. It also gives offset/limit pages of all, active, deactive or will-online
 * themes with matching counts. Updates and counter increases may throw
 * ThemeManager.ThemeException.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.Theme;
import com.cyrirex.mobile.manager.ThemeManager;

import java.util.List;

public interface ThemeDAO {

    Long insertTheme(Theme theme);

    void deleteThemeById(long id);

    Theme selectThemeById(Long id);

    List<Theme> selectThemes(int offset, int limit);

    /**
     * The result is a primitive int, so an implementation cannot return null when no theme exists.
     */
    int selectMaxPosition();

    List<Theme> selectActiveThemes(int offset, int limit);

    List<Theme> selectDeactiveThemes(int offset, int limit);

    int countDeactiveThemes();

    List<Theme> selectWillOnlineThemes(int offset, int limit);

    int countWillOnlineThemes();

    List<Theme> selectThemeByName(String name);

    /**
     * Deprecated. Status here is a boxed Integer, so a caller can pass null, while the deprecated
     * count at 403 takes a primitive int.
     */
    @Deprecated
    List<Theme> selectThemes(Integer status, int offset, int limit);

    int selectThemesCount();

    @Deprecated
    int selectThemesCount(int status);

    int selectActiveThemesCount();

    void updateThemeById(Theme theme) throws ThemeManager.ThemeException;

    /**
     * Each counter of the theme grows by count.
     */
    void increaseViewCount(Long themeId, Long count) throws ThemeManager.ThemeException;

    void increaseFocusCount(Long themeId, Long count) throws ThemeManager.ThemeException;

    void increaseShareCount(Long themeId, Long count) throws ThemeManager.ThemeException;

}
