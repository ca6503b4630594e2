/*
 * Builds and serves mobile views of pinpait records, each joined with its entrance, banner and
 * new-version image lists, an optional PC logo and item-support data. queryAllMobilePinpaitList
 * feeds an in-memory list kept per hideFullCut value, rebuilt after ten minutes or whenever
 * CacheContext.refreshFlag yields true; loadMobilePinpaitForBrand filters that list and
 * getMobilePinpaitList pages it. Category pages, item pages and single lookups call the injected
 * managers directly, several behind @CacheData intervals. A second cached set of pinpait ids,
 * refreshed on the same schedule, lets clients below version 6.5 skip the entries it contains.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.cache.CacheContext;
import com.cyrirex.common.mall.B2CMallType;
import com.cyrirex.common.pinpaitnew.PinpaitNewCategoryType;
import com.cyrirex.common.pinpaitnew.PinpaitNewImagesType;
import com.cyrirex.common.pinpaitnew.PinpaitNewStatus;
import com.cyrirex.common.pinpaitnew.PinpaitShowType;
import com.cyrirex.domain.PageBean;
import com.cyrirex.domain.pinpait.PinpaitImageLocation;
import com.cyrirex.domain.pinpait.PinpaitItem;
import com.cyrirex.domain.pinpait.PinpaitNew;
import com.cyrirex.domain.pinpait.PinpaitNewImages;
import com.cyrirex.domain.pinpait.PinpaitNewImagesCacheDTO;
import com.cyrirex.domain.pinpait.PinpaitNewQueryParam;
import com.cyrirex.item.domain.Item;
import com.cyrirex.item.manager.ICItemManager;
import com.cyrirex.manager.ItemManager;
import com.cyrirex.manager.PinpaitManager;
import com.cyrirex.manager.PinpaitNewImagesManager;
import com.cyrirex.manager.PinpaitNewManager;
import com.cyrirex.mobile.domain.MobilePinpait;
import com.cyrirex.mobile.manager.MobileManagerException;
import com.cyrirex.mobile.manager.MobilePinpaitManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MobilePinpaitManagerImpl implements MobilePinpaitManager {

	private Log log = LogFactory.getLog(MobilePinpaitManagerImpl.class);

	/**
	 * One list for each hideFullCut value: index 1 for true, 0 for false.
	 */
	@SuppressWarnings("unchecked")
	private List<MobilePinpait>[] allList = new List[2];
	/**
	 * Time in milliseconds when each allList slot was last rebuilt, indexed like allList; zero
	 * until the first load.
	 */
	private long[] all_list_cache_time = new long[2];
	/**
	 * Cache lifetime in milliseconds: 600000 ms is ten minutes, shared by the list cache and the
	 * presale id set.
	 */
	private final int EXPIRED_TIME = 600000;
	/**
	 * One lock for both allList slots, so a rebuild for one hideFullCut value also blocks a
	 * rebuild of the other.
	 */
	private Object all_list_cache_lock = new Object();
	/**
	 * Ids returned by getPinpaitIdWithPinpaitItemsAllPresale, consulted only for clients below
	 * version 6.5; null until first needed.
	 */
	private Set<Long> pinpaitAllPresaleSet;
	private long pinpaitAllPresaleSetCacheTime = 0;
	/**
	 * Guards the refresh of pinpaitAllPresaleSet together with its timestamp.
	 */
	private Object pinpaitAllPresaleSetCacheTimeLock = new Object();

	@Autowired
	PinpaitNewImagesManager pinpaitNewImagesManager;

	@Autowired
	private PinpaitManager pinpaitManager;

	@Autowired
	private PinpaitNewManager pinpaitNewManager;

	@Autowired
	private ItemManager itemManager;

	@Autowired
	private ICItemManager iCItemManager;

	@Override
	public List<MobilePinpait> loadAllMobilePinpait() {
		return loadAllMobilePinpait(true);
	}

	@Override
	public List<MobilePinpait> loadAllMobilePinpait(boolean hideFullCut) {
		int i = hideFullCut ? 1 : 0;
		// Unsynchronized first check: rebuild when the slot is empty, older than EXPIRED_TIME or
		// the refresh flag is true; the flag's get() is null-checked before it is unboxed.
		if (allList[i] == null || (System.currentTimeMillis() - all_list_cache_time[i] > EXPIRED_TIME) ||
				(CacheContext.refreshFlag.get() != null && CacheContext.refreshFlag.get())) {
			synchronized (all_list_cache_lock) {
				// Re-checked inside the lock so threads that waited behind a rebuild reuse its
				// result instead of querying again; a true refresh flag still forces a new query
				// every time.
				if (allList[i] == null || (System.currentTimeMillis() - all_list_cache_time[i] > EXPIRED_TIME)
				||(CacheContext.refreshFlag.get() != null && CacheContext.refreshFlag.get())) {
					allList[i] = queryAllMobilePinpaitList(hideFullCut);
					// The timestamp is taken after the query returns, so the ten-minute window
					// starts when the data was built.
					all_list_cache_time[i] = System.currentTimeMillis();
				}
			}
		}
		return allList[i];
	}

	@Override
	public List<MobilePinpait> loadMobilePinpaitForBrand(double versionNo) {
		return loadMobilePinpaitForBrand(versionNo, true);
	}

	@Override
	public List<MobilePinpait> loadMobilePinpaitForBrand(double versionNo, boolean hideFullCut) {
		// Returns null rather than an empty list when nothing is cached; getMobilePinpaitList
		// treats both alike.
		List<MobilePinpait> allList = loadAllMobilePinpait(hideFullCut);
		if (allList == null || allList.isEmpty()) {
			return null;
		}
		List<MobilePinpait> brandList = new ArrayList<MobilePinpait>();
		for (MobilePinpait mp : allList) {
			// Only entries with at least one MOBILE_ENTRANCE image are kept, so entries built
			// without an images DTO never appear here.
			if (mp.getBannersForList() != null && !mp.getBannersForList().isEmpty()) {
				// A client at versionNo 6.4 skips any pinpait whose id is in the presale set,
				// while 6.5 or above keeps it; each skip is logged at error level.
				if (versionNo < 6.5 && checkPreSalePinpait(mp.getPinpaitNew().getId())) {
					log.error(new StringBuilder("no items found with pinpait for old version id->").append(mp.getPinpaitNew().getId()).toString());
					continue;
				}
				brandList.add(mp);
			}
		}
		// A fresh list, so this filtering never alters the shared cached list.
		return brandList;
	}

	/**
	 * Builds one MobilePinpait per online mobile pinpait for this hideFullCut value; a null query
	 * result yields an empty list, which the caller caches like any other.
	 */
	private List<MobilePinpait> queryAllMobilePinpaitList(boolean hideFullCut) {
		List<MobilePinpait> list = new ArrayList<MobilePinpait>();
		List<PinpaitNew> pinpaits = pinpaitNewManager.queryOnline4pptList(PinpaitShowType.Mobile.getType(), hideFullCut);
		if (pinpaits == null) {
			return list;
		}
		for (PinpaitNew pinpait : pinpaits) {
			MobilePinpait mobilePinpait = new MobilePinpait();
			mobilePinpait.setPinpaitNew(pinpait);
			PinpaitNewImagesCacheDTO imagesCacheDTO = pinpaitNewImagesManager.getPinpaitNewImagesCacheDTO(pinpait.getId());
			// With no images DTO the entry gets no banners or logo, yet it is still added to the
			// list.
			if (imagesCacheDTO != null) {
				List<PinpaitNewImages> bannerForList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_ENTRANCE.getLocation(), null);
				List<PinpaitNewImages> bannerForItemList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_BANNER.getLocation(), null);
				List<PinpaitNewImages> newVersionBannersForList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_NEW_VERSION_ENTRANCE.getLocation(), null);
				// The logo comes from PC-type images at PC_LOGO with 0 as the third filter; only
				// the first match is used.
				List<PinpaitNewImages> logoImageList = imagesCacheDTO.getPinpaitNewImagesByParam(PinpaitNewImagesType.PC.getType(), PinpaitImageLocation.PC_LOGO.getLocation(), 0);
				if (logoImageList != null && logoImageList.size() > 0) {
					mobilePinpait.setLogo(logoImageList.get(0).getImageUrl());
				}
				mobilePinpait.setBannersForList(bannerForList);
				mobilePinpait.setBannersForItemList(bannerForItemList);
				mobilePinpait.setNewVersionBannersForList(newVersionBannersForList);
			}
			// Item support is fetched for every entry, whether or not images were found.
			mobilePinpait.setPinpaitItemSupport(pinpaitNewManager.getPinpaitItemSupport(pinpait.getId()));
			list.add(mobilePinpait);
		}
		return list;
	}

	@Override
	public PageBean<MobilePinpait> getMobilePinpaitListByCateId(int type, long cateId, int pageSize, int pageNo) {
		return getMobilePinpaitListByCateId(type, cateId, pageSize, pageNo, true);
	}

	// 5分钟
	@CacheData(interval = 5 * 60)
	@Override
	public PageBean<MobilePinpait> getMobilePinpaitListByCateId(int type, long cateId, int pageSize, int pageNo, boolean hideFullCut) {
		List<MobilePinpait> allList = queryMobilePinpaitListByCateId(type, cateId, hideFullCut);
		int totalRows = allList == null ? 0 : allList.size();
		PageBean<MobilePinpait> page = new PageBean<MobilePinpait>(pageSize, pageNo, totalRows);
		// When PageBean reports fewer total pages than pageNo, the page is returned without any
		// list set.
		if (page.getTotalPages() < pageNo) {
			return page; // 超出页码
		}
		if (allList == null || allList.size() == 0) {
			page.setList(new ArrayList<MobilePinpait>());
			return page;
		}
		// Copying the subList detaches the returned page from the freshly built full list.
		List<MobilePinpait> list = allList.subList(page.getStartNum(), page.getEndNum());
		page.setList(new ArrayList<MobilePinpait>(list));
		return page;
	}

	/**
	 * Chooses the source query by type: LAST_DAY takes today's offline list, COMMON_CATEGORY the
	 * ordered online list for cateId, HAVENT_BEGIN the not-yet-started list; any other type leaves
	 * pinpaits null and yields an empty list.
	 */
	private List<MobilePinpait> queryMobilePinpaitListByCateId(int type, long cateId, boolean hideFullCut) {
		List<MobilePinpait> list = new ArrayList<MobilePinpait>();
		List<PinpaitNew> pinpaits = null;
		int flag = PinpaitShowType.Mobile.getType();
		if (type == PinpaitNewCategoryType.LAST_DAY.getType()) {
			pinpaits = pinpaitNewManager.queryTodayOffline4pptList(flag, 0, hideFullCut);
		} else if (type == PinpaitNewCategoryType.COMMON_CATEGORY.getType()) {
			pinpaits = pinpaitNewManager.queryOnlinePinpaitListOrdered(flag, cateId, hideFullCut);
		} else if (type == PinpaitNewCategoryType.HAVENT_BEGIN.getType()) {
			PinpaitNewQueryParam param = new PinpaitNewQueryParam();
			param.setShowType(flag);
			param.setHideFullCut(hideFullCut);
			pinpaits = pinpaitNewManager.queryHaventStartOnlinePinpaitNewList(param);
			// Today's offline entries are appended after the not-started ones, and only when at
			// least one not-started entry exists; addAll changes the list the manager returned.
			if (pinpaits != null && !pinpaits.isEmpty()) {
				List<PinpaitNew> lastDayPinpaitNewList = pinpaitNewManager.queryTodayOffline4pptList(flag, 0, hideFullCut);
				if (lastDayPinpaitNewList != null && !lastDayPinpaitNewList.isEmpty()) {
					pinpaits.addAll(lastDayPinpaitNewList);
				}
			}
		}
		if (pinpaits == null) {
			return list;
		}
		// Same assembly as in queryAllMobilePinpaitList, so a change to how entries are built
		// belongs in both places.
		for (PinpaitNew pinpait : pinpaits) {
			MobilePinpait mobilePinpait = new MobilePinpait();
			mobilePinpait.setPinpaitNew(pinpait);
			PinpaitNewImagesCacheDTO imagesCacheDTO = pinpaitNewImagesManager.getPinpaitNewImagesCacheDTO(pinpait.getId());
			if (imagesCacheDTO != null) {
				List<PinpaitNewImages> bannerForList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_ENTRANCE.getLocation(), null);
				List<PinpaitNewImages> bannerForItemList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_BANNER.getLocation(), null);
				List<PinpaitNewImages> newVersionBannersForList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_NEW_VERSION_ENTRANCE.getLocation(), null);
				List<PinpaitNewImages> logoImageList = imagesCacheDTO.getPinpaitNewImagesByParam(PinpaitNewImagesType.PC.getType(), PinpaitImageLocation.PC_LOGO.getLocation(), 0);
				if (logoImageList != null && logoImageList.size() > 0) {
					mobilePinpait.setLogo(logoImageList.get(0).getImageUrl());
				}
				mobilePinpait.setBannersForList(bannerForList);
				mobilePinpait.setBannersForItemList(bannerForItemList);
				mobilePinpait.setNewVersionBannersForList(newVersionBannersForList);
			}
			mobilePinpait.setPinpaitItemSupport(pinpaitNewManager.getPinpaitItemSupport(pinpait.getId()));
			list.add(mobilePinpait);
		}
		return list;
	}

	@Override
	public PageBean<MobilePinpait> getMobilePinpaitList(double versionNo, int pageSize, int pageNo) {
		return getMobilePinpaitList(versionNo, pageSize, pageNo, true);
	}

	@CacheData(interval = 600)
	@Override
	public PageBean<MobilePinpait> getMobilePinpaitList(double versionNo, int pageSize, int pageNo, boolean hideFullCut) {
		// Pages the version-filtered brand list, so the filter applies before the row count and
		// page bounds are taken.
		List<MobilePinpait> allList = loadMobilePinpaitForBrand(versionNo, hideFullCut);
		int totalRows = allList == null ? 0 : allList.size();
		PageBean<MobilePinpait> page = new PageBean<MobilePinpait>(pageSize, pageNo, totalRows);
		if (allList == null || allList.size() == 0) {
			page.setList(new ArrayList<MobilePinpait>());
			return page;
		}
		List<MobilePinpait> list = allList.subList(page.getStartNum(), page.getEndNum());
		page.setList(new ArrayList<MobilePinpait>(list));
		return page;
	}

	@CacheData(interval = 600)
	@Override
	public MobilePinpait getMobilePinpaitByPinpaitId(long pinpaitId) {
		// Searches only the hideFullCut=true list, so a pinpait present only in the other list is
		// not found.
		List<MobilePinpait> allList = loadAllMobilePinpait();
		if (allList == null || allList.isEmpty()) {
			log.error(new StringBuilder(" pinpaits is empty ,thus no pinpait found for id->").append(pinpaitId).toString());
			return null;
		}
		for (MobilePinpait mp : allList) {
			if (mp.getPinpaitNew() == null
					|| mp.getPinpaitNew().getId() == null) {
				continue;
			}
			// getId() is unboxed for this comparison with the primitive pinpaitId; the null check
			// above keeps that from throwing.
			if (mp.getPinpaitNew().getId() == pinpaitId) {
				return mp;
			}
		}
		return null;
	}

	@CacheData(interval = 600)
	@Override
	public PageBean<Item> getPinpaitItemListByPinpaitId(long pinpaitId, int pageSize, int pageNo) throws MobileManagerException {
		// The manager takes pageNo before pageSize, the reverse of this method's parameters.
		PageBean<PinpaitItem> pItemPage = pinpaitManager.getOnlineActivePinPaitItemList(pinpaitId, pageNo, pageSize);
		if (pItemPage == null) {
			return new PageBean<Item>();
		}
		// totalRows comes from the pinpait item page, so it also counts items the loop below
		// drops.
		PageBean<Item> page = new PageBean<Item>(pageSize, pageNo, pItemPage.getTotalRows());
		List<Item> list = new ArrayList<Item>();
		List<PinpaitItem> pItemList = pItemPage.getList();
		if (pItemList == null) {
			page.setList(new ArrayList<Item>());
			return page;
		}
		for (PinpaitItem pi : pItemList) {
			// Only TAOBAO-type items, matched case-insensitively, are resolved through the item
			// cache; items it returns null for are left out.
			if (pi.getType().equalsIgnoreCase(B2CMallType.TAOBAO.getType())) {
				Item item = iCItemManager.queryItemByIdFromCache(pi.getItemId(), true);
				if (item != null) {
					list.add(item);
				}
			}
		}
		page.setList(list);
		return page;
	}

	@CacheData(interval = 600)
	@Override
	public PinpaitItem getB2CPingpaitItemForMobileLimt1(String type, long sourceId) {
		// Walks the hideFullCut=true list in stored order, making one manager call per pinpait
		// until the first item matching type and sourceId.
		List<MobilePinpait> mobilePinpaitList = loadAllMobilePinpait();
		if (CollectionUtils.isNotEmpty(mobilePinpaitList)) {
			for (MobilePinpait mobilePinpait : mobilePinpaitList) {
				PinpaitNew pinpaitNew = mobilePinpait.getPinpaitNew();
				if (pinpaitNew == null) {
					continue;
				}
				PinpaitItem pinpaitItem = pinpaitManager.getB2CPingpaitItemByPinpaitId(pinpaitNew.getId(), type, sourceId);
				if (pinpaitItem != null) {
					return pinpaitItem;
				}
			}
		}
		return null;
	}

	@CacheData(interval = 600)
	@Override
	public Long getB2CPingpaitIdForMobileLimt1(String type, long sourceId) {
		PinpaitItem pinpaitItem = getB2CPingpaitItemForMobileLimt1(type, sourceId);
		if (pinpaitItem != null) {
			return pinpaitItem.getPinpaitId();
		}
		// 0L, not null, signals that no pinpait holds a matching item.
		return 0L;
	}

	@CacheData(interval = 300)
	@Override
	public MobilePinpait getMobilePinpaitByPinpaitIdIgnoreStartTime(long pinpaitId) {
		MobilePinpait mobilePinpait = null;
		// Ids of zero or below return null without any query.
		if (pinpaitId > 0) {
			PinpaitNew pinpait = pinpaitNewManager.getPinpaitNew(pinpaitId);
			// Reads the pinpait directly rather than from the cached lists and accepts ONLINE or
			// HIDE status without checking any time field.
			if (pinpait != null && (pinpait.getStatus() == PinpaitNewStatus.ONLINE.getStatus() || pinpait.getStatus() == PinpaitNewStatus.HIDE.getStatus())) {
				mobilePinpait = new MobilePinpait();
				PinpaitNewImagesCacheDTO imagesCacheDTO = pinpaitNewImagesManager.getPinpaitNewImagesCacheDTO(pinpait.getId());
				if (imagesCacheDTO != null) {
					List<PinpaitNewImages> bannerForList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_ENTRANCE.getLocation(), null);
					List<PinpaitNewImages> bannerForItemList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_BANNER.getLocation(), null);
					List<PinpaitNewImages> newVersionBannersForList = imagesCacheDTO.getPinpaitNewImagesByParam(null, PinpaitImageLocation.MOBILE_NEW_VERSION_ENTRANCE.getLocation(), null);
					List<PinpaitNewImages> logoImageList = imagesCacheDTO.getPinpaitNewImagesByParam(PinpaitNewImagesType.PC.getType(), PinpaitImageLocation.PC_LOGO.getLocation(), 0);
					if (logoImageList != null && logoImageList.size() > 0) {
						mobilePinpait.setLogo(logoImageList.get(0).getImageUrl());
					}
					mobilePinpait.setBannersForList(bannerForList);
					mobilePinpait.setBannersForItemList(bannerForItemList);
					mobilePinpait.setNewVersionBannersForList(newVersionBannersForList);
				}
				mobilePinpait.setPinpaitNew(pinpait);
				mobilePinpait.setPinpaitItemSupport(pinpaitNewManager.getPinpaitItemSupport(pinpait.getId()));
			}
		}
		return mobilePinpait;
	}

	/**
	 * Same double-checked refresh as loadAllMobilePinpait under its own lock, except that the
	 * timestamp is set before the query runs.
	 */
	private boolean checkPreSalePinpait(long pinpaitId) {
		if (pinpaitAllPresaleSet == null
				|| (System.currentTimeMillis() - pinpaitAllPresaleSetCacheTime > EXPIRED_TIME)
				|| (CacheContext.refreshFlag.get() != null && CacheContext.refreshFlag.get())) {
			synchronized (pinpaitAllPresaleSetCacheTimeLock) {
				if (pinpaitAllPresaleSet == null
						|| (System.currentTimeMillis() - pinpaitAllPresaleSetCacheTime > EXPIRED_TIME)
						|| (CacheContext.refreshFlag.get() != null && CacheContext.refreshFlag.get())) {
					pinpaitAllPresaleSetCacheTime = System.currentTimeMillis();
					pinpaitAllPresaleSet = pinpaitManager.getPinpaitIdWithPinpaitItemsAllPresale();
				}
			}
		}
		// pinpaitId is autoboxed to Long, so contains matches the Set<Long> entries.
		return pinpaitAllPresaleSet.contains(pinpaitId);
	}

}
