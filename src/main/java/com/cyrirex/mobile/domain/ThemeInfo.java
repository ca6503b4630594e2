/*
 * Bundles one Theme with its images and its in-theme item categories, so they travel as one
 * serializable value. The images sit in three separate lists by role, but nothing here checks an
 * image against the list it is in. Getters and setters pass the list objects themselves without
 * copying, and any field may be null.
 */
package com.cyrirex.mobile.domain;

import java.io.Serializable;
import java.util.List;

public class ThemeInfo implements Serializable {
    private static final long serialVersionUID = -6516832356400853944L;
    private Theme theme;//主题信息
    private List<ThemeImage> themeBannerList;//主题列表banner
    private List<ThemeImage> itemBannerList;//主题内商品列表banner
    private List<ThemeImage> logoList;//主题头像
    private List<ThemeItemCategory> catList;//主题内分类列表
    
    public Theme getTheme() {
        return theme;
    }
    public void setTheme(Theme theme) {
        this.theme = theme;
    }
    public List<ThemeImage> getThemeBannerList() {
        return themeBannerList;
    }
    public void setThemeBannerList(List<ThemeImage> themeBannerList) {
        this.themeBannerList = themeBannerList;
    }
    public List<ThemeImage> getItemBannerList() {
        return itemBannerList;
    }
    public void setItemBannerList(List<ThemeImage> itemBannerList) {
        this.itemBannerList = itemBannerList;
    }
    public List<ThemeImage> getLogoList() {
        return logoList;
    }
    public void setLogoList(List<ThemeImage> logoList) {
        this.logoList = logoList;
    }
    public List<ThemeItemCategory> getCatList() {
        return catList;
    }
    public void setCatList(List<ThemeItemCategory> catList) {
        this.catList = catList;
    }
    
}
