package com.cyrirex.mobile.manager;

import com.cyrirex.domain.Item;
import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.domain.Theme;
import com.cyrirex.mobile.domain.ThemeImage;
import com.cyrirex.mobile.domain.ThemeImageType;
import com.cyrirex.mobile.domain.ThemeItem;
import com.cyrirex.mobile.domain.ThemeItemCategory;

import java.util.List;

/**
 * Theme management covering themes, their item categories, items and images. Most ids are a boxed
 * Long. getMaxThemeItemPosition and removeTheme take a primitive long, and a null id passed there
 * fails at unboxing in the caller.
 */
public interface ThemeManager {
    /**
     * 根据ID获取单个Theme
     *
     * @param themeId
     * @return
     */
    public Theme getTheme(Long themeId);


    /**
     * Theme-level counterpart of getMaxThemeItemPosition. It takes no theme id.
     */
    public long getMaxThemePosition();

    /**
     * 获取主题中当前最大的 position
     *
     * @param themeId
     * @return
     */
    public long getMaxThemeItemPosition(long themeId);


    /**
     * 根据主题的名字获取被参与了返利主题。 包括开启和被关闭的的主题
     *
     * @param name
     * @return
     */
    public List<Theme> getThemeByName(String name);

    /**
     * 修改分类
     *
     * @param category
     */
    public void updateThemItemCategory(ThemeItemCategory category);

    /**
     * 根据ID获取对应主题下的所有分类，包括已分组和未分组的
     *
     * @param themeId
     * @return
     */
    public List<ThemeItemCategory> getThemeItemCategory(Long themeId);

    /**
     * 根据ID获取对应主题下的所有分类，排序status状态
     *
     * @param themeId
     * @param state
     * @return
     */
    public List<ThemeItemCategory> getItemCategory(Long themeId, int state);

    /**
     * ThemeItemStatus为hidden
     *
     * @param categoryId
     */
    public void hideThemeItemCategory(Long categoryId);

    /**
     * Unlike hideThemeItemCategory, which reShowThemItemCategory can undo, this method has no
     * documented reverse.
     */
    public void deleteThemeItemCategory(Long categoryId);

    /**
     * Paired with onlineThemeItem; both take the theme item id as a boxed Long.
     */
    public void offlineThemeItem(Long themeItemId);

    public void onlineThemeItem(Long themeItemId);

    /**
     * ThemeItemStatus为normal
     *
     * @param categoryId
     */
    public void reShowThemItemCategory(Long categoryId);

    /**
     * The theme id is passed beside the category rather than read from it. It returns a Long, as
     * createTheme does for a new theme id.
     */
    public Long createThemItemCategory(Long themeId, ThemeItemCategory category);

    public void modifyThemeItem(ThemeItem themeItem);

    public void deleteThemeItem(Long themeItemId);

    /**
     * 根据ID获取对应主题的商品
     *
     * @param themeItemId itemId以及黑白名单也一起取出来
     * @return
     */
    public ThemeItem getThemeItem(Long themeItemId, boolean includeMasterData);

    /**
     * 根据主题ID和商品ID，获取主题商品
     *
     * @param themeId
     * @param itemId
     * @return
     */
    public List<ThemeItem> getThemeItem(Long themeId, Long itemId, boolean includeMasterData);


    /**
     * 根据主题ID和分类ID，分页获取当前分类下的主题商品
     *
     * @param themeId
     * @param categoryId categoryId等于 -1时,取出所有商品
     * @return
     */
    public List<ThemeItem> getAllThemeItems(Long themeId, Long categoryId, int page,
                                            int size, boolean includeMasterData);

    /**
     * @param themeId
     * @param page
     * @param size
     * @param includeMasterData
     * @return
     */
    public List<ThemeItem> getAllThemeItems(Long themeId, int page, int size, boolean includeMasterData);

    public List<ThemeItem> getThemePreviewItems(Long themeId);

    /**
     * 导入主题商品
     *
     * @return
     */
    public Long importThemeItem(ThemeItem themeItem);

    /**
     * The categoryId overload further down accepts -1 for all online items. This form takes no
     * category at all.
     */
    public List<ThemeItem> getThemeItems(Long themeId, int page, int size,
                                         boolean includeMasterData);

    /**
     * Same paging parameters as getThemeItems, but it yields the shared Item type instead of
     * ThemeItem.
     */
    public List<Item> getThemeItemsInItem(Long themeId, int page, int size);

    public List<ThemeItem> getThemeItemsByItemId(Long itemId, boolean includeMasterData);

    /**
     * 根据ID获取对应主题的商品
     *
     * @param themeId
     * @param categoryId categoryId等于 -1时,取出所有在线商品
     * @param page
     * @param size
     * @param includeMasterData
     * @return
     */
    public List<ThemeItem> getThemeItems(Long themeId, Long categoryId, int page,
                                         int size, boolean includeMasterData);

    /**
     * The categoryId overloads below document the split: getThemeItemsCount covers online items
     * and getAllThemeItemsCount covers all items.
     */
    public int getThemeItemsCount(Long themeId);

    public int getAllThemeItemsCount(Long themeId);

    /**
     * 根据ID和分类ID获取对应主题的下商品总数
     *
     * @param themeId
     * @param categoryId categoryId等于 -1时,取出所有在线商品总数
     * @return
     */
    public int getThemeItemsCount(Long themeId, Long categoryId);

    /**
     * 根据ID和分类ID获取对应主题的下所有商品总数
     *
     * @param themeId
     * @param categoryId categoryId等于 -1时,取出所有商品总数
     * @return
     */
    public int getAllThemeItemsCount(Long themeId, Long categoryId);

    /**
     * 创建一个微专场
     * @param theme
     * @return 创建成功的微专场的ID
     */
    public Long createTheme(Theme theme);

    /**
     * 获取所有的微专场
     * @param page
     * @param pageSize
     * @return
     */
    public List<Theme> getThemes(int page, int pageSize);
    
    /**
     * 根据微专场的状态获取所有满足此状态码的微专场
     * @param state
     * @param page
     * @param pageSize
     * @return
     */
    @Deprecated
	public List<Theme> getThemes(int state, int page, int pageSize);
	
	/**
	 * Status-specific forms that stand beside the deprecated getThemes(int, int, int). They need
	 * no raw status code.
	 */
	public List<Theme> getActiveThemes(int page, int pageSize);
	
	public List<Theme> getDeactiveThemes(int page, int pageSize);
	
	public List<Theme> getWillOnlineThemes(int page, int pageSize);

    /**
     * 获取微专场个数
     * @return
     */
    public int getThemesCount();
    /**
     * 根据微专场状态获取微专场个数
     * @param state
     * @return
     */
    @Deprecated
   	public int getThemesCount(int state);
   	
   	/**
   	 * Status-specific counts that stand beside the deprecated getThemesCount(int).
   	 */
   	public int getActiveThemeCount();
   	
   	public int getDeactiveThemeCount();
   	
   	public int getWillOnlineThemeCount();

    /**
     * 给定id下线微专场
     * @param themeId
     */
    public void offLineTheme(Long themeId);

    /**
     * 给定id上线微专场
     * @param themeId
     */
    public void onLineTheme(Long themeId);

    /**
     * 修改微专场
     * @param theme
     */
    public void modifyTheme(Theme theme);

    /**
     * Takes a primitive long, unlike offLineTheme and onLineTheme. Passing a null Long throws at
     * unboxing before this method runs.
     */
    public void removeTheme(long themeId);
    
    public void refreshThemeCache(Long themeId);

    public ThemeImage getThemeImage(Long themeId,
                                    ThemeImageType type, MobileDisplayStyle style);

    public Long createThemeImage(ThemeImage themeImage);

    /**
     * The method name is spelled mofidy; implementations and callers must use that exact spelling.
     */
    public void mofidyThemeImage(ThemeImage themeImage);

    /**
     * Unchecked, so manager methods can throw it without declaring it.
     */
    public static class ThemeException extends RuntimeException {

        /**
         * A fixed serialVersionUID keeps serialized instances readable after this class is
         * recompiled.
         */
        private static final long serialVersionUID = 4339985058414662661L;

        public ThemeException() {
            super();
        }

        /**
         * Keeps the wrapped exception reachable through getCause().
         */
        public ThemeException(Throwable throwable) {
            super(throwable);
        }
    }

}
