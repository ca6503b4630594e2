/*
 * Passes category, category-content and banner reads and writes straight to three DAOs, with no
 * logic of its own beyond one field assignment. The getActive… methods and both banner reads are
 * annotated @CacheData with a 600-second interval, while the add, modify and remove methods are
 * not. Callers pick between the unfiltered reads and the status-1 reads.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.dao.MobileWalkCategoryBannerDAO;
import com.cyrirex.mobile.dao.MobileWalkCategoryContentDAO;
import com.cyrirex.mobile.dao.MobileWalkCategoryDAO;
import com.cyrirex.mobile.domain.MobileWalkCategory;
import com.cyrirex.mobile.domain.MobileWalkCategoryBanner;
import com.cyrirex.mobile.domain.MobileWalkCategoryContent;
import com.cyrirex.mobile.manager.MobileWalkCategoryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileWalkCategoryManagerImpl implements MobileWalkCategoryManager {

	@Autowired
	private MobileWalkCategoryDAO mobileWalkCategoryDAO;
	@Autowired
	private MobileWalkCategoryContentDAO mobileWalkCategoryContentDAO;
	
	@Autowired
	private MobileWalkCategoryBannerDAO mobileWalkCategoryBannerDAO;
	
	
	@Override
	public List<MobileWalkCategory> getAllCategories() {
		// Unlike getActiveCategories, this applies no status filter.
		return mobileWalkCategoryDAO.selectMobileWalkCategory();
		
	}

	@Override
	@CacheData(interval=600)
	public List<MobileWalkCategory> getActiveCategories() {
		// Only categories with status 1 are selected.
		return mobileWalkCategoryDAO.selectMobileWalkCategoryByStatus(1);
	}

	@Override
	public List<MobileWalkCategoryContent> getCategoryContents(int categoryId) {
		// Returns every content row of the category, whatever its status.
		return mobileWalkCategoryContentDAO.selectMobileWalkCategoryContentByCategory(categoryId);
	}
	
	@Override
	@CacheData(interval=600)
	public List<MobileWalkCategoryContent> getActiveCategoryContents(int categoryId) {
		// Same query as getCategoryContents, but narrowed to status 1.
		return mobileWalkCategoryContentDAO.selectMobileWalkCategoryContentByCategory(categoryId, 1);
	}
	
	@CacheData(interval=600)
	@Override
	public List<MobileWalkCategoryBanner> getMobileWalkCategoryBanner(
			int categoryId, MobileDisplayStyle style) {
		// style must not be null, because its value is read and passed to the active-banner query.
		return mobileWalkCategoryBannerDAO.selectActiveMobileWalkCategoryBanner(categoryId, style.getValue());
	}
	
	@CacheData(interval=600)
	@Override
	public List<MobileWalkCategoryBanner> getMobileWalkCategoryBanner(
			int categoryId) {
		// Filters by category id only, with no display style.
		return mobileWalkCategoryBannerDAO.selectMobileWalkCategoryBannerByCategoryId(categoryId);
	}

	
	@Override
	public int addCategory(MobileWalkCategory mobileWalkCategory) {
		// Returns whatever int the DAO insert returns.
		return mobileWalkCategoryDAO.insertMobileWalkCategory(mobileWalkCategory);
	}

	@Override
	public MobileWalkCategory getCategory(int categoryId) {
		return mobileWalkCategoryDAO.selectMobileWalkCategory(categoryId);
	}

	@Override
	public MobileWalkCategoryContent getCategoryContent(int contentId) {
		return mobileWalkCategoryContentDAO.selectMobileWalkCategoryContentById(contentId);
	}

	@Override
	public void modifyCategory(MobileWalkCategory mobileWalkCategory) {
		mobileWalkCategoryDAO.updateMobileWalkCategory(mobileWalkCategory);
	}

	@Override
	public int addCategoryContent(MobileWalkCategoryContent mobileWalkCategoryContent) {
		return mobileWalkCategoryContentDAO.insertMobileWalkCategoryContent(mobileWalkCategoryContent);
	}

	@Override
	public void modifyCategoryContent(MobileWalkCategoryContent mobileWalkCategoryContent) {
		mobileWalkCategoryContentDAO.updateMobileWalkCategoryContentById(mobileWalkCategoryContent);
		
	}

	@Override
	public int addMobileWalkCategoryBanner(int categoryId,
			MobileWalkCategoryBanner banner) {
		// The banner's own category id is overwritten with the argument, so the caller's object is
		// changed before the insert.
		banner.setCategoryId(categoryId);
		return mobileWalkCategoryBannerDAO.insertMobileWalkCategoryBanner(banner);
	}

	@Override
	public void modifyMobileWalkCategoryBanner(MobileWalkCategoryBanner banner) {
		mobileWalkCategoryBannerDAO.updateMobileWalkCategoryBannerById(banner);
	}

	@Override
	public void removeMobileWalkCategoryBanner(int bannerId) {
		mobileWalkCategoryBannerDAO.deleteMobileWalkCategoryBanner(bannerId);
		
	}

	@Override
	public void removeCategory(int categoryId) {
		// This method calls only the category DAO.
		mobileWalkCategoryDAO.deleteMobileWalkCategory(categoryId);
		
	}

	@Override
	public void removeCategoryContent(int contentId) {
		mobileWalkCategoryContentDAO.deleteMobileWalkCategoryContent(contentId);
		
	}

}
