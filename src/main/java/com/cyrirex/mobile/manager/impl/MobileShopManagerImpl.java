/*
 * Manages mobile shops, their items and their images by passing calls to three DAOs. Writes that
 * take an object or an id reject a null argument or an id of 0 or below by throwing
 * MobileManagerException, and reads go straight to the DAO. The item methods build a
 * MobileShopItemQuery from the shop id, an optional category and a 1-based page number before
 * handing it to the item DAO. The lookup by image type and style scans the list that
 * getMobileShopImageByShopId returns.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MobileShopDAO;
import com.cyrirex.mobile.dao.MobileShopImageDAO;
import com.cyrirex.mobile.dao.MobileShopItemDAO;
import com.cyrirex.mobile.domain.MobileShop;
import com.cyrirex.mobile.domain.MobileShopImage;
import com.cyrirex.mobile.domain.MobileShopItem;
import com.cyrirex.mobile.domain.query.MobileShopItemQuery;
import com.cyrirex.mobile.domain.query.MobileShopQuery;
import com.cyrirex.mobile.manager.MobileManagerException;
import com.cyrirex.mobile.manager.MobileShopManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Argument checks here throw MobileManagerException, while the status, position, hot and count
 * updaters pass values to the DAO unchecked.
 */
public class MobileShopManagerImpl implements MobileShopManager {
	
	@Autowired
	private MobileShopDAO mobileShopDAO;
	/**
	 * The item DAO is used only through the count and page queries that the methods below build
	 * from a MobileShopItemQuery.
	 */
	@Autowired
	private MobileShopItemDAO mobileShopItemDAO;
	/**
	 * The image DAO backs image add, image update, lookup by id and the per-shop image list.
	 */
	@Autowired
	private MobileShopImageDAO mobileShopImageDAO;
	
	public void addMobileShop(MobileShop mobileShop) throws MobileManagerException {
		if (mobileShop == null) {
			throw new MobileManagerException("argument not valid");
		}
		this.mobileShopDAO.addMobileShop(mobileShop);
	}
	
	public void updateMobileShop(MobileShop mobileShop) throws MobileManagerException {
		if (mobileShop == null) {
			throw new MobileManagerException("argument not valid");
		}
		this.mobileShopDAO.updateMobileShop(mobileShop);
	}
	
	/**
	 * Unlike shangjiaMobileShop and xiajiaMobileShop, this does not check the id, and it uses the
	 * DAO's own status updater rather than updateMobileShop.
	 */
	public void updateMobileShopStatus(long id, int status) throws MobileManagerException {
		this.mobileShopDAO.updateMobileShopStatus(id, status);
	}
	
	public void updateMobileShopPosition(long id, long position) throws MobileManagerException {
		this.mobileShopDAO.updateMobileShopPosition(id, position);
	}
	
	public void updateMobileShopHot(long id, long hot) throws MobileManagerException {
		this.mobileShopDAO.updateMobileShopHot(id, hot);
	}
	
	public void updateMobileShopFollowCount(long id, long followCount) throws MobileManagerException {
		this.mobileShopDAO.updateMobileShopFollowCount(id, followCount);
	}
	
	public void updateMobileShopViewCount(long id, long viewCount) throws MobileManagerException {
		this.mobileShopDAO.updateMobileShopViewCount(id, viewCount);
	}
	
	public void updateMobileShopShareCount(long id, long shareCount) throws MobileManagerException {
		this.mobileShopDAO.updateMobileShopShareCount(id, shareCount);
	}
	
	public MobileShop getMobileShopById(long id) {
		return this.mobileShopDAO.getMobileShopById(id);
	}
	
	@Override
	public void shangjiaMobileShop(long id) throws MobileManagerException {
		// An id of 0 or below is rejected before any DAO call, and xiajiaMobileShop and
		// sortMobileShop apply the same check.
		if(id <= 0){
			throw new MobileManagerException("id not valid");
		}
		// A new object carrying only the id and status 1 is passed to the general
		// updateMobileShop, and xiajiaMobileShop does the same with status 0.
		MobileShop mobileShop = new MobileShop();
		mobileShop.setId(id);
		mobileShop.setStatus(1);
		this.mobileShopDAO.updateMobileShop(mobileShop);
	}

	@Override
	public void xiajiaMobileShop(long id) throws MobileManagerException {
		if(id <= 0){
			throw new MobileManagerException("id not valid");
		}
		MobileShop mobileShop = new MobileShop();
		mobileShop.setId(id);
		mobileShop.setStatus(0);
		this.mobileShopDAO.updateMobileShop(mobileShop);
	}

	@Override
	public void sortMobileShop(long id, long position) throws MobileManagerException {
		if(id <= 0){
			throw new MobileManagerException("id not valid");
		}
		// Only the id and position are set here, and unlike updateMobileShopPosition this goes
		// through updateMobileShop.
		MobileShop mobileShop = new MobileShop();
		mobileShop.setId(id);
		mobileShop.setPosition(position);
		this.mobileShopDAO.updateMobileShop(mobileShop);
	}

	@Override
	public List<MobileShop> getMobileShopForPage(MobileShopQuery query) {
		return this.mobileShopDAO.getMobileShopForPage(query);
	}

	@Override
	public Integer countMobileShop(MobileShopQuery query) {
		return this.mobileShopDAO.countMobileShop(query);
	}
	
	@CacheData(interval=1800)
	public Integer countShopItem(long shopId, long categoryId) {
		MobileShopItemQuery query = new MobileShopItemQuery();
		query.setShopId(shopId);
		// A categoryId of 0 or below leaves the category unset, so the count covers every item of
		// the shop.
		if(categoryId > 0){
			query.setCategoryId(categoryId);
		}
		return this.mobileShopItemDAO.countMobileShopItem(query);
	}

	@CacheData(interval=1800)
	public List<Long> getShopItemIdList(long shopId, long categoryId, int pageNo, int pageSize) {
		List<Long> itemIdList = new ArrayList<Long>();
		MobileShopItemQuery query = new MobileShopItemQuery();
		query.setShopId(shopId);
		if(categoryId > 0){
			query.setCategoryId(categoryId);
		}
		// pageNo is 1-based. For example, pageNo 3 with pageSize 20 gives startNum 40. A pageNo of
		// 0 would give a negative offset.
		query.setStartNum(pageSize * (pageNo - 1));
		query.setPageSize(pageSize);
		List<MobileShopItem>  shopItemList = this.mobileShopItemDAO.getMobileShopItemForPage(query);
		// A null or empty result gives a new empty list, never null.
		if(CollectionUtils.isEmpty(shopItemList)){
			return itemIdList;
		}
		// Item ids are copied in the order the DAO returned the items, and duplicates are not
		// removed.
		for (int i = 0; i < shopItemList.size(); i++) {
			itemIdList.add(shopItemList.get(i).getItemId());
		}
		return itemIdList;
	}
	
	@CacheData(interval=1800)
	public List<MobileShopItem> getMobileShopItemListOnLine(long shopId, int pageNo, int pageSize) {
		MobileShopItemQuery query = new MobileShopItemQuery();
		query.setShopId(shopId);
		query.setPageSize(pageSize);
		// This uses the same 1-based offset as getShopItemIdList, so pageNo 2 with pageSize 10
		// gives startNum 10. Status 1 filters the items, and no category is applied.
		query.setStartNum((pageNo - 1)* pageSize);
		query.setStatus(1);
		return this.mobileShopItemDAO.getMobileShopItemForPage(query);
	}
	
	/**
	 * Same paging as the online variant, but with no status filter, so items of every status are
	 * returned.
	 */
	public List<MobileShopItem> getMobileShopItemListAll(long shopId, int pageNo, int pageSize) {
		MobileShopItemQuery query = new MobileShopItemQuery();
		query.setShopId(shopId);
		query.setPageSize(pageSize);
		query.setStartNum((pageNo - 1)* pageSize);
		return this.mobileShopItemDAO.getMobileShopItemForPage(query);
	}

	@Override
	public void addMobileShopImage(MobileShopImage mobileShopImage) throws MobileManagerException {
		// Only a null image is rejected, and the image's fields are not checked here.
		if (mobileShopImage == null) {
			throw new MobileManagerException("argument not valid");
		}
		this.mobileShopImageDAO.addMobileShopImage(mobileShopImage);		
	}

	@Override
	public void updateMobileShopImage(MobileShopImage mobileShopImage) throws MobileManagerException {
		if (mobileShopImage == null) {
			throw new MobileManagerException("argument not valid");
		}
		this.mobileShopImageDAO.updateMobileShopImage(mobileShopImage);		
	}

	@Override
	public MobileShopImage getMobileShopImageByTypeAndStyle(long shopId, MobileShopImage.MobileShopImageType type, int style) {
		// Loads every image of the shop and scans the list, so the first image whose type and
		// style both match is returned. An empty list, or no match, gives null.
		List<MobileShopImage> list = this.getMobileShopImageByShopId(shopId);
		if(CollectionUtils.isEmpty(list)){
			return null;
		}
		for(MobileShopImage image:list){
			// The stored type is an Integer compared by value against the enum's numeric type, and
			// the style is compared the same way against the int argument.
			if( (image.getType().intValue() == type.getType())  && (image.getStyle().intValue() == style) ){
				return image;
			}
		}
		return null;
	}

	@Override
	public MobileShopImage getMobileShopImageById(long id) {
		return this.mobileShopImageDAO.getMobileShopImageById(id);
	}
	
	@CacheData(interval=1800)
	public List<MobileShopImage> getMobileShopImageByShopId(long shopId){
		// Passes null for both extra conditions, so every image of the shop is loaded.
		return this.mobileShopImageDAO.getMobileShopImageByCondition(shopId, null, null);
	}

}
