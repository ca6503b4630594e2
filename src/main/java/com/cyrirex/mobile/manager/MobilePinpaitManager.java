package com.cyrirex.mobile.manager;

import com.cyrirex.domain.PageBean;
import com.cyrirex.domain.pinpait.PinpaitItem;
import com.cyrirex.item.domain.Item;
import com.cyrirex.mobile.domain.MobilePinpait;

import java.util.List;

/**
 * Most lookups come in pairs, with and without a hideFullCut flag.
 */
public interface MobilePinpaitManager {

	List<MobilePinpait> loadAllMobilePinpait();

	List<MobilePinpait> loadAllMobilePinpait(boolean hideFullCut);

	/**
	 * versionNo is a double in every overload here.
	 */
	List<MobilePinpait> loadMobilePinpaitForBrand(double versionNo);

	List<MobilePinpait> loadMobilePinpaitForBrand(double versionNo,
			boolean hideFullCut);
	
	/**
	 * 根据专场id获取品牌
	 * 品牌排序按分类排序
	 * @param versionNo
	 * @param pageSize
	 * @param pageNo
	 * @return
	 */
	PageBean<MobilePinpait> getMobilePinpaitList(double versionNo, int pageSize,
			int pageNo);
	
	PageBean<MobilePinpait> getMobilePinpaitList(double versionNo, int pageSize,
			int pageNo, boolean hideFullCut);

	/**
	 * getMobilePinpaitByPinpaitIdIgnoreStartTime instead restricts only the active and in-use
	 * flags.
	 */
	MobilePinpait getMobilePinpaitByPinpaitId(long pinpaitId);

	/**
	 * The only lookup here declaring the checked MobileManagerException.
	 */
	PageBean<Item> getPinpaitItemListByPinpaitId(long pinpaitId,
			int pageSize, int pageNo) throws MobileManagerException;

	PinpaitItem getB2CPingpaitItemForMobileLimt1(String type, long sourceId);
	
	/**
	 * @param type 一级分类=4，二级分类=5
	 * @param cateId
	 * @param pageSize
	 * @param pageNo
	 * @return
	 */
	PageBean<MobilePinpait> getMobilePinpaitListByCateId(int type, long cateId,
			int pageSize, int pageNo);
	
	/**
	 * type takes 4 for a first-level category and 5 for a second-level one, as on the overload
	 * above.
	 */
	PageBean<MobilePinpait> getMobilePinpaitListByCateId(int type, long cateId,
			int pageSize, int pageNo, boolean hideFullCut);
	/**
	 * 1,b2c品牌馆
	 * 2,嗨品牌、tmall
	 * @param type
	 * @param sourceId
	 * @return
	 */
	Long getB2CPingpaitIdForMobileLimt1(String type, long sourceId);

	/**
	 * 根据id获取品牌
	 * 仅限制[生效/使用]
	 * @param pinpaitId
	 * @return
	 */
	MobilePinpait getMobilePinpaitByPinpaitIdIgnoreStartTime(long pinpaitId);
}
