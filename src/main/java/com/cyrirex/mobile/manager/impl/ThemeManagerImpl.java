/*
 * Service layer over the theme tables: each method hands its work to ThemeDAO, ThemeImageDAO,
 * ThemeItemDAO or ThemeItemCategoryDAO, and the item-related reads can attach product details from
 * MobileItemManager to each returned ThemeItem. Paged reads turn a 1-based page into an offset of
 * (page - 1) * size, so page 3 with size 20 reads from offset 40. Reads marked @CacheData with
 * interval 600 are meant to be reached through the Spring proxy, and refreshThemeCache depends on
 * this by calling getTheme via AopContext. State changes build a fresh object that holds only the
 * id and the changed fields, then pass it to an update call.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.cache.CacheContext;
import com.cyrirex.domain.Item;
import com.cyrirex.domain.master.ItemImg;
import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.dao.ThemeDAO;
import com.cyrirex.mobile.dao.ThemeImageDAO;
import com.cyrirex.mobile.dao.ThemeItemCategoryDAO;
import com.cyrirex.mobile.dao.ThemeItemDAO;
import com.cyrirex.mobile.domain.MobileItem;
import com.cyrirex.mobile.domain.Theme;
import com.cyrirex.mobile.domain.ThemeImage;
import com.cyrirex.mobile.domain.ThemeImageType;
import com.cyrirex.mobile.domain.ThemeItem;
import com.cyrirex.mobile.domain.ThemeItemCategory;
import com.cyrirex.mobile.manager.MobileItemManager;
import com.cyrirex.mobile.manager.MobileManagerException;
import com.cyrirex.mobile.manager.ThemeManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;

public class ThemeManagerImpl implements ThemeManager {

    /**
     * Used only by getThemeItemsInItem, to log lookups that throw.
     */
    private static final Logger log = Logger.getLogger(ThemeManagerImpl.class);
    @Autowired
    private ThemeDAO themeDAO;
    @Autowired
    private ThemeImageDAO themeImageDAO;
    @Autowired
    private ThemeItemDAO themeItemDAO;
    @Autowired
    private ThemeItemCategoryDAO themeItemCategoryDAO;
    @Autowired
    private MobileItemManager mobileItemManager;

    @Override
    public Long createTheme(Theme theme){
        // validCheck runs first, so any exception it raises stops the insert; the returned id is
        // whatever insertTheme yields.
        theme.validCheck();
        return themeDAO.insertTheme(theme);
    }

    @Override
    public List<Theme> getThemes(int page, int pageSize){
        return themeDAO.selectThemes((page - 1) * pageSize, pageSize);
    }

    @Override
    @Deprecated
	public List<Theme> getThemes(int state, int page, int pageSize) {
		// Same offset arithmetic as the two-argument overload, with state passed to the DAO as an
		// extra argument.
		return themeDAO.selectThemes(state, (page - 1) * pageSize, pageSize);
	}

    @Override
    public void offLineTheme(Long themeId){
        // Only id, both times and state are set on the new Theme; start and end share one instant,
        // so the theme's window closes as of now.
        Theme theme = new Theme();
        theme.setId(themeId);
        Date now = new Date();
        theme.setStartTime(now);
        theme.setEndTime(now);
        theme.setState(Theme.STATE_OFF);
        themeDAO.updateThemeById(theme);
    }

	@Override
	public void modifyTheme(Theme theme) {
		themeDAO.updateThemeById(theme);
	}
	
	@Override
	public void refreshThemeCache(Long themeId) {
		// The flag has to be raised before the getTheme call so that the lookup reloads the theme.
		// The returned theme is discarded. The call goes through the proxy, where the cache is.
		CacheContext.refreshFlag.set(true);
		// AopContext.currentProxy works only when the proxy is set to expose itself; otherwise
		// Spring throws IllegalStateException, and the finally block still lowers the flag.
		try {
			((ThemeManager) AopContext.currentProxy()).getTheme(themeId);
		} finally {
			CacheContext.refreshFlag.set(false);
		}
	}

    @Override
    @CacheData(interval = 600)
    public Theme getTheme(Long themeId){
        return themeDAO.selectThemeById(themeId);
    }
    
    @Override
    public List<Theme> getThemeByName(String name){
        return themeDAO.selectThemeByName(name);
    }

    @Override
    @CacheData(interval = 600)
    public ThemeImage getThemeImage(Long themeId, ThemeImageType type, MobileDisplayStyle style){
        // Only the first matching image is returned, and null when none match; type and style are
        // dereferenced here, so neither may be null.
        List<ThemeImage> list = themeImageDAO.selectThemeImageByTheme(themeId, type.getType(), style.getValue());
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public Long createThemeImage(ThemeImage themeImage){
        themeImage.validCheck();
        return themeImageDAO.insertThemeImage(themeImage);
    }

    @Override
    @CacheData(interval = 600)
    public List<ThemeItemCategory> getThemeItemCategory(Long themeId){
        return themeItemCategoryDAO.selectThemeItemCategoryByTheme(themeId);
    }

    @Override
    public List<ThemeItem> getAllThemeItems(Long themeId, int page, int size, boolean includeMasterData){
        // Unlike getThemeItems, this passes no extra 1 argument to selectByTheme and is not marked
        // @CacheData.
        List<ThemeItem> items = themeItemDAO.selectByTheme(themeId, (page - 1) * size, size);
        if(!includeMasterData){
            return items;
        }
        // One queryMobileItemByItemId call per row replaces whatever item the row held; a null
        // result is stored as it is.
        for(ThemeItem item : items){
            item.setItem(mobileItemManager.queryMobileItemByItemId(item.getItemId()));
        }
        return items;
    }

    @Override
    @CacheData(interval = 600)
    public List<ThemeItem> getThemeItems(Long themeId, int page, int size, boolean includeMasterData){
        // The 1 is the same value that onlineThemeItem stores as a theme item's state, while
        // offlineThemeItem stores 0.
        List<ThemeItem> items = themeItemDAO.selectByTheme(themeId, 1, (page - 1) * size, size);
        if(!includeMasterData){
            return items;
        }
        for(ThemeItem item : items){
            item.setItem(mobileItemManager.queryMobileItemByItemId(item.getItemId()));
        }
        return items;
    }

    @CacheData(interval = 600)
    public List<Item> getThemeItemsInItem(Long themeId, int page, int size){
        List<ThemeItem> items = themeItemDAO.selectByTheme(themeId, 1, (page - 1) * size, size);
        List<Item> itemResult = new ArrayList<Item>();
        for(ThemeItem themeItem : items){
            try{
                Item item = mobileItemManager.queryItemForMobileWithoutClickUrl(themeItem.getItemId());
                if(item != null){
                    itemResult.add(item);
                }
            }catch(Exception e){
                log.error("error happend during queryItemForMobile", e);
            }
        }
        return itemResult;
    }

    @Override
    public List<ThemeItem> getAllThemeItems(Long themeId, Long categoryId, int page, int size, boolean includeMasterData){
        // Same flow as the theme-only overload, with the DAO also filtering on categoryId.
        List<ThemeItem> items = themeItemDAO.selectByTheme(themeId, categoryId, (page - 1) * size, size);
        if(!includeMasterData){
            return items;
        }
        for(ThemeItem item : items){
            item.setItem(mobileItemManager.queryMobileItemByItemId(item.getItemId()));
        }
        return items;
    }

    @Override
    @CacheData(interval = 600)
    public List<ThemeItem> getThemeItems(Long themeId, Long categoryId, int page, int size, boolean includeMasterData){
        // Adds the same 1 argument as the theme-only getThemeItems, alongside categoryId.
        List<ThemeItem> items = themeItemDAO.selectByTheme(themeId, categoryId, 1, (page - 1) * size, size);
        if(!includeMasterData){
            return items;
        }
        for(ThemeItem item : items){
            item.setItem(mobileItemManager.queryMobileItemByItemId(item.getItemId()));
        }
        return items;
    }

    @Override
    @CacheData(interval = 600)
    public int getThemeItemsCount(Long themeId){
        // Passes 1 like getThemeItems, so it pairs with that method for page counts;
        // getAllThemeItemsCount pairs with getAllThemeItems.
        return themeItemDAO.selectCountByTheme(themeId, 1);
    }

    @Override
    @CacheData(interval = 600)
    public int getThemeItemsCount(Long themeId, Long categoryId){
        return themeItemDAO.selectCountByTheme(themeId, categoryId, 1);
    }

    @Override
    public void modifyThemeItem(ThemeItem themeItem){
        // The theme item row is written first; the mobile item is updated by its item id only when
        // an item is attached.
        themeItemDAO.updateThemeItem(themeItem);
        if(themeItem.getItem() != null){
            mobileItemManager.updateMobileItemByItemId(themeItem.getItem());
        }
    }

    @Override
    public void mofidyThemeImage(ThemeImage themeImage){
        themeImageDAO.updateThemeImage(themeImage);
    }

    @Override
    public int getThemesCount(){
        return themeDAO.selectThemesCount();
    }
    
    @Override
    @Deprecated
    public int getThemesCount(int state){
        return themeDAO.selectThemesCount(state);
    }

    @Override
    public List<ThemeItemCategory> getItemCategory(Long themeId, int state){
        return themeItemCategoryDAO.selectThemeItemCategoryByTheme(themeId, state);
    }

    @Override
    public void hideThemeItemCategory(Long categoryId){
        // Only id and state are set; this writes 0, and reShowThemItemCategory writes 1.
        ThemeItemCategory category = new ThemeItemCategory();
        category.setId(categoryId);
        category.setState(0);
        themeItemCategoryDAO.updateThemeItemCategory(category);
    }
    
	@Override
	public void reShowThemItemCategory(Long categoryId) {
		ThemeItemCategory category = new ThemeItemCategory();
        category.setId(categoryId);
        category.setState(1);
        themeItemCategoryDAO.updateThemeItemCategory(category);		
	}

    @Override
    public Long createThemItemCategory(Long themeId, ThemeItemCategory category){
        // The themeId argument overwrites any theme id already on the category before the insert.
        category.setThemeId(themeId);
        return themeItemCategoryDAO.insertThemeItemCategory(category);
    }

    @Override
    public ThemeItem getThemeItem(Long themeItemId, boolean includeMasterData){
        ThemeItem item = themeItemDAO.selectThemeItemById(themeItemId);
        // A missing row returns null without calling MobileItemManager.
        if(item != null && includeMasterData){
            item.setItem(mobileItemManager.queryMobileItemByItemId(item.getItemId()));
        }
        return item;
    }

    @Override
    public Long importThemeItem(ThemeItem themeItem){
        // The returned id comes from the theme item insert; the attached item, if any, is added
        // afterwards and does not change the return value.
        Long id = themeItemDAO.insertThemeItem(themeItem);
        if(themeItem.getItem() != null){
            mobileItemManager.addMobileItem(themeItem.getItem());
        }
        return id;
    }

    @Override
    public void updateThemItemCategory(ThemeItemCategory category){
        themeItemCategoryDAO.updateThemeItemCategory(category);
    }

    @Override
    public void offlineThemeItem(Long themeItemId){
        // The stored row is read first because the item id needed for the mobile item is not in
        // the argument; an unknown id changes nothing.
        ThemeItem item = themeItemDAO.selectThemeItemById(themeItemId);
        if (null != item) {
            ThemeItem updatedItem = new ThemeItem();
            updatedItem.setId(themeItemId);
            updatedItem.setState(0);
            themeItemDAO.updateThemeItem(updatedItem);
            // The linked mobile item gets an expire time of now, matched by item id.
            MobileItem mobileItem = new MobileItem();
            mobileItem.setItemId(item.getItemId());
            mobileItem.setExpireTime(new Date());
            mobileItemManager.updateMobileItemByItemId(mobileItem);
        }
    }

    @Override
    public List<ThemeItem> getThemeItem(Long themeId, Long itemId, boolean includeMasterData){
        // With includeMasterData false the DAO list comes back untouched; otherwise each row gets
        // its mobile item attached in place.
        List<ThemeItem> items = themeItemDAO.selectThemeItem(itemId, themeId);
        if(includeMasterData){
            for(ThemeItem t : items){
                t.setItem(mobileItemManager.queryMobileItemByItemId(t.getItemId()));
            }
            return items;
        }
        return items;
    }

    @Override
    public void deleteThemeItemCategory(Long categoryId) {
        themeItemCategoryDAO.deleteThemeItemCategory(categoryId);
    }

    @Override
    public void deleteThemeItem(Long themeItemId) {
        themeItemDAO.deleteThemeItem(themeItemId);
    }

    @Override
	public void onLineTheme(Long themeId) {
		Theme theme = new Theme();
		// Start is now and end is three months later; Calendar.add clamps the day, so a start on
		// the 31st ends on the 30th when that later month has only 30 days.
		Calendar calendar = Calendar.getInstance();
		Date now = calendar.getTime();
		calendar.add(Calendar.MONTH, 3);
		Date end = calendar.getTime();
		theme.setId(themeId);
		theme.setState(Theme.STATE_ON);
		theme.setStartTime(now);
		theme.setEndTime(end);
		themeDAO.updateThemeById(theme);
	}

    public void removeTheme(long themeId) {
    	// Has no @Override and takes a primitive long, so a null id cannot be passed.
    	themeDAO.deleteThemeById(themeId);
    }

    @Override
    @CacheData(interval = 600)
    public List<Theme> getActiveThemes(int page, int pageSize) {
        return themeDAO.selectActiveThemes((page - 1) * pageSize, pageSize);
    }

    @Override
    @CacheData(interval = 600)
    public List<ThemeItem> getThemePreviewItems(Long themeId){
        // Reads at most 10 items from offset 0 and keeps up to 6 with details, so fewer than 6
        // come back when more than 4 of the 10 fail or have no details.
        List<ThemeItem> items = themeItemDAO.selectByTheme(themeId, 1, 0, 10);
        List<ThemeItem> itemsResult = new ArrayList<ThemeItem>(6);
        for(Iterator<ThemeItem> it = items.iterator(); it.hasNext();){
            ThemeItem themeItem = it.next();
            try{
                MobileItem mobileItem = new MobileItem();
                // A null result is skipped, and a MobileManagerException skips only that item;
                // other exceptions leave the method.
                Item item = mobileItemManager.queryItemForMobileWithoutClickUrl(themeItem.getItemId());
                if(null != item){
                    mobileItem.setItemId(item.getId());
                    // When the item has images, the first image's URL replaces pic, and pic is
                    // then copied into the mobile item.
                    if(null != item.getItemImgs() && !item.getItemImgs().isEmpty()){
                    	item.setPic(((ItemImg) item.getItemImgs().get(0)).getUrl());
                    }
                    mobileItem.setPicUrl(item.getPic());
                    mobileItem.setPrice(item.getPrice());
                    mobileItem.setTitle(item.getTitle());
                    // The shop title fills the seller nick field.
                    mobileItem.setSellerNick(item.getShopTitle());
                    themeItem.setItem(mobileItem);
                    itemsResult.add(themeItem);
                }
            }catch(MobileManagerException e){
                //ignore
            }
            // Checked after each item, so the loop ends as soon as 6 are collected.
            if(itemsResult.size() >= 6){
                break;
            }
        }
        return itemsResult;
    }

	@Override
	public int getAllThemeItemsCount(Long themeId) {
		return themeItemDAO.selectCountByTheme(themeId);
	}

	@Override
	public int getAllThemeItemsCount(Long themeId, Long categoryId) {
		return themeItemDAO.selectCountByTheme(themeId, categoryId);
	}

	@Override
	public List<Theme> getDeactiveThemes(int page, int pageSize) {
		return themeDAO.selectDeactiveThemes((page-1)*pageSize, pageSize);
	}

	@Override
	public List<Theme> getWillOnlineThemes(int page, int pageSize) {
		return themeDAO.selectWillOnlineThemes((page-1)*pageSize, pageSize);
	}

	@Override
	public int getActiveThemeCount() {
		return themeDAO.selectActiveThemesCount();
	}

	@Override
	public int getDeactiveThemeCount() {
		return themeDAO.countDeactiveThemes();
	}

	@Override
	public int getWillOnlineThemeCount() {
		return themeDAO.countWillOnlineThemes();
	}

	@Override
	public void onlineThemeItem(Long themeItemId) {
		// Only id and state 1 are set; unlike offlineThemeItem, the linked mobile item's expire
		// time is left unchanged.
		ThemeItem item = new ThemeItem();
		item.setId(themeItemId);
		item.setState(1);
		themeItemDAO.updateThemeItem(item);
	}

	@Override
	public List<ThemeItem> getThemeItemsByItemId(Long itemId, boolean includeMasterData) {
		// Same attach-or-return flow as getThemeItem by theme and item, but across every theme
		// holding the item.
		List<ThemeItem> items = themeItemDAO.selectThemeItemByItemId(itemId);
		if(includeMasterData){
			for(ThemeItem t : items){
				t.setItem(mobileItemManager.queryMobileItemByItemId(t.getItemId()));
			}
			return items;
		}
		return items;
	}

	@Override
	public long getMaxThemePosition() {
		return themeDAO.selectMaxPosition();
	}

	@Override
	public long getMaxThemeItemPosition(long themeId) {
		return themeItemDAO.selectMaxItemPosition(themeId);
	}

    
}
