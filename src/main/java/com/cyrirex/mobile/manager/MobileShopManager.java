package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileShop;
import com.cyrirex.mobile.domain.MobileShopImage;
import com.cyrirex.mobile.domain.MobileShopItem;
import com.cyrirex.mobile.domain.query.MobileShopQuery;

import java.util.List;

/**
 * Writes declare MobileManagerException. Reads return values without a checked exception.
 */
public interface MobileShopManager {
	/**
	 * 从管理后台增加店铺信息
	 * 
	 * @param mobileShop
	 * @throws MobileManagerException
	 *             如果 showName 重复时抛出
	 */
	void addMobileShop(MobileShop mobileShop) throws MobileManagerException;

	/**
	 * 从管理后台更新店铺信息
	 * 
	 * @param mobileShop
	 * @throws MobileManagerException
	 *             如果 showName 从前就重复，或者 shop 不存在时抛出
	 */
	void updateMobileShop(MobileShop mobileShop)
			throws MobileManagerException;

	/**
	 * Each of these single-field updates takes the shop id and a new value, and throws the checked
	 * exception.
	 */
	void updateMobileShopStatus(long id, int status)
			throws MobileManagerException;

	/**
	 * sortMobileShop also sets an order and documents throwing for a missing or inactive shop.
	 */
	void updateMobileShopPosition(long id, long position)
			throws MobileManagerException;

	/**
	 * hot is a long, like the follow, view and share counts below.
	 */
	void updateMobileShopHot(long id, long hot) throws MobileManagerException;

	void updateMobileShopFollowCount(long id, long followCount)
			throws MobileManagerException;

	void updateMobileShopViewCount(long id, long viewCount)
			throws MobileManagerException;

	void updateMobileShopShareCount(long id, long shareCount)
			throws MobileManagerException;

	/**
	 * Unlike the updates, the lookup declares no checked exception.
	 */
	MobileShop getMobileShopById(long id);

	/**
	 * 店铺上架（增加商品，运营商品，抽取佣金调用)
	 * 
	 * @param id
	 * @throws MobileManagerException
	 */
	void shangjiaMobileShop(long id) throws MobileManagerException;

	/**
	 * 店铺下架
	 * 
	 * @param id
	 * @throws MobileManagerException
	 */
	void xiajiaMobileShop(long id) throws MobileManagerException;

	/**
	 * 店铺首页排序
	 * 
	 * @param id
	 * @param position
	 * @throws MobileManagerException
	 *             如果 shop 不存在，shop 为非激活状态时抛出
	 */
	void sortMobileShop(long id, long position) throws MobileManagerException;

	/**
	 * 管理后台分页查询店铺，根据店铺名称和 id 模糊匹配
	 * 
	 * @see MobileShopQuery
	 * @param query
	 * @return
	 */
	List<MobileShop> getMobileShopForPage(MobileShopQuery query);

	/**
	 * 管理后台分页查询的总数
	 * 
	 * @see #getMobileShopForPage(MobileShopQuery)
	 * @param query
	 * @return
	 */
	Integer countMobileShop(MobileShopQuery query);

	/**
	 * 店铺商品id（分页）
	 * 
	 * @param shopId
	 * @param categoryId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<Long> getShopItemIdList(long shopId, long categoryId, int pageNo, int pageSize);

	/**
	 * 获得店铺商品数量
	 * 
	 * @param shopId
	 * @param categoryId
	 * @return
	 */
	Integer countShopItem(long shopId, long categoryId);

	/**
	 * 店铺上新的所有商品(分页)
	 * 
	 * @param shopId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<MobileShopItem> getMobileShopItemListOnLine(long shopId, int pageNo, int pageSize);

	/**
	 * 店铺所有商品包括下架，上新，运营(分页)
	 * @param shopId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	List<MobileShopItem> getMobileShopItemListAll(long shopId, int pageNo, int pageSize);

	/**
	 * Image writes throw the checked exception; the image lookups do not.
	 */
	void addMobileShopImage(MobileShopImage mobileShopImage)
			throws MobileManagerException;

	void updateMobileShopImage(MobileShopImage mobileShopImage)
			throws MobileManagerException;

	/**
	 * The shop id, type and style together pick one image.
	 */
	MobileShopImage getMobileShopImageByTypeAndStyle(long shopId,
			MobileShopImage.MobileShopImageType type, int style);

	MobileShopImage getMobileShopImageById(long id);

	/**
	 * Returns every image of the shop as a list.
	 */
	List<MobileShopImage> getMobileShopImageByShopId(long shopId);

}
