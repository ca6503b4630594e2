/*
 * Manages mobile banners, pairing base records with images that are stored per style.
 * getMobileBannerByCondition reads the online banners of a type through a static five-minute
 * cache. It attaches the image matching the requested style, then keeps only banners whose JSON
 * condition fits the client's device, version, channel and product string. The other public
 * methods mostly pass admin reads and writes straight to the base and image DAOs.
 */
package com.cyrirex.mobile.manager.impl;

import com.google.gson.Gson;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.dao.ItemDAO;
import com.cyrirex.domain.CacheObject;
import com.cyrirex.mobile.dao.MobileBannerBaseDAO;
import com.cyrirex.mobile.dao.MobileBannerImageDAO;
import com.cyrirex.mobile.domain.BannerCondition;
import com.cyrirex.mobile.domain.MobileBanner;
import com.cyrirex.mobile.domain.MobileBannerBase;
import com.cyrirex.mobile.domain.MobileBannerImage;
import com.cyrirex.mobile.domain.query.BannerQuery;
import com.cyrirex.mobile.manager.MobileBannerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileBannerManagerImpl implements MobileBannerManager {

	@Autowired
	private MobileBannerBaseDAO mobileBannerBaseDAO;
	@Autowired
	private MobileBannerImageDAO mobileBannerImageDAO;
	@Autowired
	private ItemDAO itemDAO;

	private static Log log = LogFactory.getLog(MobileBannerManagerImpl.class);
	/**
	 * Static, so every instance shares it; it is keyed by banner type. A ConcurrentHashMap rejects
	 * null keys, so the query type must not be null.
	 */
	private static Map<String, CacheObject<List<MobileBannerBase>>> mobileBannerCacheMap = new ConcurrentHashMap<String, CacheObject<List<MobileBannerBase>>>();

	@Override
	public long addMobileBannerBase(MobileBannerBase mobileBannerBase) {
		return mobileBannerBaseDAO.addMobileBannerBase(mobileBannerBase);
	}

	@Override
	public void updateMobileBannerBase(MobileBannerBase mobileBannerBase) {
		mobileBannerBaseDAO.updateMobileBannerBase(mobileBannerBase);
	}

	@Override
	public List<MobileBannerBase> getMobileBannerBaseListByType(String type, int startNum, int pageSize) {
		return mobileBannerBaseDAO.getMobileBannerBaseListByType(type, startNum, pageSize);
	}

	@Override
	public Integer countMobileBannerBaseListByType(String type) {
		return mobileBannerBaseDAO.countMobileBannerBaseListByType(type);
	}

	@Override
	public void addOrUpdateBannerImage(MobileBannerImage mobileBannerImage) {
		// Style is the uniqueness key within a banner: an existing image with the same bannerId
		// and style is updated, otherwise a new one is inserted.
		if(mobileBannerImageDAO.existImageByBannerIdAndStyle(mobileBannerImage.getBannerId(), mobileBannerImage.getStyle())){
			mobileBannerImageDAO.updateMobileBannerImage(mobileBannerImage);
		}else{
			mobileBannerImageDAO.addMobileBannerImage(mobileBannerImage);
		}
	}

	@Override
	public MobileBannerBase getMobileBannerBaseAndImageById(long id) {
		MobileBannerBase mobileBannerBase = mobileBannerBaseDAO.getMobileBannerBaseById(id);
		if(mobileBannerBase != null){
			// Uses the DAO's NoCache image read, so an admin edit sees images just saved.
			List<MobileBannerImage> imageList =  mobileBannerImageDAO.getMobileBannerImageListByBannerIdNoCache(mobileBannerBase.getId());
			mobileBannerBase.setImageList(imageList);
		}
		return mobileBannerBase;
	}

	@Override
	public List<MobileBanner> getMobileBannerByCondition(BannerQuery query) {
		List<MobileBannerBase> baseList =  getOnlineMobileBannerBaseListFromCache(query.getType());
		List<MobileBanner> bannerList = new ArrayList<>();
		if(CollectionUtils.isEmpty(baseList)){
			return bannerList;
		}
		// Walks the cached base list in order, so output order follows the DAO's order for the
		// type.
		for(int i=0;i<baseList.size();i++){
			MobileBannerBase base = baseList.get(i);
			List<MobileBannerImage> imageList = mobileBannerImageDAO.getAllMobileBannerImageListByBannerId(base.getId());
			// A banner with no image in the requested style is skipped entirely.
			MobileBannerImage image = getImageFromListByStyle(imageList,query.getStyle());
			if(image != null){
				MobileBanner banner = new MobileBanner();
				BeanUtils.copyProperties(base, banner);
				banner.setImageUrl(image.getImageUrl());
				banner.setImageWidth(image.getWidth());
				banner.setImageHeight(image.getHeight());
				// filterBanner appends the banner only if its condition passes.
				filterBanner(bannerList,banner,query);
			}
		}
		return bannerList;
	}


	private List<MobileBannerBase> getOnlineMobileBannerBaseListFromCache(String type) {
		List<MobileBannerBase> list = null;
		CacheObject<List<MobileBannerBase>> cacheObject = mobileBannerCacheMap.get(type);
		// Reloads when no entry exists for the type or the stored timestamp is over five minutes
		// old. Otherwise the cached list, possibly null, is reused.
		if(cacheObject == null || Tf8DateUtils.moreThanMinutes(cacheObject.getTimestamp(), 5)){
			list = mobileBannerBaseDAO.getOnlineMobileBannerBaseList(type);
			
			//针对全局banner，手动与自动判断
			if(!CollectionUtils.isEmpty(list) && "global".equals(type)){
				// Only the first global banner is inspected. If it points to an item, the item
				// must be on sale, or the whole global list is dropped.
				MobileBannerBase banner = list.get(0);
				if(!Tf8StringUtils.isEmpty(banner.getEventType()) && "item".equals(banner.getEventType())){
					if(!Tf8StringUtils.isEmpty(banner.getEventArg())){
						try{
							// For example, an eventArg of "abc" throws NumberFormatException, so
							// the list becomes null.
							long itemId = Long.valueOf(banner.getEventArg());
							if(CollectionUtils.isEmpty(itemDAO.getSalingItemTF8ByItemId(itemId))){
								list = null;
								log.error("全局banner自动下架，下架商品ItemId-" + itemId);
							}
						}catch(Exception e){
							list = null;
							log.error("全局banner-EventArg不合法");
						}
					}else{
						list = null;
						log.error("全局banner-EventArg为空");
					}
				}
			}
			
			// A null list is cached too, so a withdrawn global banner stays hidden until the next
			// five-minute reload.
			cacheObject = new CacheObject<>(list);
			mobileBannerCacheMap.put(type, cacheObject);
		}else{
			list = cacheObject.getCache();
		}
		return list;
	}

	private void filterBanner(List<MobileBanner> bannerList,MobileBanner banner,BannerQuery query){

		String conditionStr = banner.getConditionStr();
		// Banners with no condition are added untouched, so needLogin and the main and sub keys
		// are not set on them.
		if(Tf8StringUtils.isBlank(conditionStr)){
			bannerList.add(banner);
		}else{
			Gson gson = new Gson();
			try{
				// If the JSON is malformed, or a later step throws, the catch below logs it and
				// the banner is dropped.
				BannerCondition condition = gson.fromJson(conditionStr, BannerCondition.class);
				//读取配置的值
				String device = condition.getDevice();
				String versionStr = condition.getVersion();
				String excludeChannelId = condition.getExcludeChannel();
				String excludeProductVersion = condition.getExcludeProductVersion();
				//解析传递过来的值
				String deviceStr = getProduct(query.getProductVersion());
				double versionDouble = getVersion(query.getProductVersion());
				// The device setting is matched by substring. For example, "android,ios" accepts
				// "android", while "ios" rejects it.
				if(!Tf8StringUtils.isBlank(device) && !device.equalsIgnoreCase("all") && !device.contains(deviceStr)){
					return;
				}
				if(!Tf8StringUtils.isBlank(versionStr) && !versionStr.equalsIgnoreCase("all")){
					// The version range is written "start#end" and is inclusive. With "3.0#4.5",
					// version 4.2 passes and 4.6 returns early. A range with no "#" rejects every
					// client.
					String[] strs = versionStr.split("#");
					if(strs == null || strs.length < 2){
						return;
					}
					double start = Double.valueOf(strs[0]);
					double end = Double.valueOf(strs[1]);
					if(versionDouble < start || versionDouble > end){
						return;
					}
				}

				//排除指定的渠道ID
				if(!Tf8StringUtils.isBlank(excludeChannelId) && !Tf8StringUtils.isBlank(query.getChannelID()) && query.getChannelID().toLowerCase().contains(excludeChannelId.toLowerCase())){
					// Exclusion is a case-insensitive substring match on the channel ID; the
					// product-string check below works the same way.
					return;
				}

				if(!Tf8StringUtils.isBlank(excludeProductVersion) && !Tf8StringUtils.isBlank(query.getProductVersion()) && query.getProductVersion().toLowerCase().contains(excludeProductVersion.toLowerCase())){
					return;
				}

				if(condition.isNeedLogin()){
					banner.setNeedLogin(true);
				}else{
					banner.setNeedLogin(false);
				}
				String eventArg = banner.getEventArg();
				if(!Tf8StringUtils.isBlank(eventArg)){
					// "main##sub" fills both keys. A single part fills only mainKey, and three or
					// more parts leave both unset.
					String[] keys = eventArg.trim().split("##");
					if(keys != null && keys.length == 1){
						banner.setMainKey(keys[0]);
					}
					if(keys != null && keys.length == 2){
						banner.setMainKey(keys[0]);
						banner.setSubKey(keys[1]);
					}
				}
				bannerList.add(banner);
			}catch(Exception e){
				log.error("filterBanner conditionStr="+conditionStr + " error="+e.getMessage());
			}
		}
	}



	/**
	 * Returns the lowercased text before the first underscore. With no underscore, substring(0,
	 * -1) throws, so the result is "null", which matches only a device setting containing "null".
	 */
	private String getProduct(String value){
		String result = "";
		try{
			int start = value.indexOf("_");
			result = value.substring(0,start);
		}catch(Exception e){
			result = "null";
		}
		return result.toLowerCase();
	}

	/**
	 * Skips the underscore and one more character, such as the "v" in "_v4.2", then parses the
	 * rest. Any failure, including a null value, yields 0.
	 */
	private double getVersion(String value){
		double result = 0;
		String version = "";
		try{
			int start = value.indexOf("_") + 2;
			version = value.substring(start);
			result = Double.valueOf(version);
		}catch(Exception e){
			result = 0;
		}
		return result;
	}

	/**
	 * Returns the first image whose style equals the requested one; unboxing getStyle assumes it
	 * is non-null.
	 */
	private MobileBannerImage getImageFromListByStyle(List<MobileBannerImage> imageList,int style){
		if(CollectionUtils.isEmpty(imageList)){
			return null;
		}
		for(MobileBannerImage image : imageList){
			if(style == image.getStyle().intValue()){
				return image;
			}
		}
		return null;
	}

	
	@Override
	public List<MobileBannerBase> getShakeMobileBannerBaseList(int startNum, int pageSize) {
		return mobileBannerBaseDAO.getShakeMobileBannerBaseList(startNum, pageSize);
	}

	@Override
	public int countShakeMobileBannerBase() {
		return mobileBannerBaseDAO.countShakeMobileBannerBase();
	}

	@Override
	public List<MobileBannerBase> getYiyuangouMobileBannerBaseList(int startNum, int pageSize) {
		return mobileBannerBaseDAO.getYiyuangouMobileBannerBaseList(startNum, pageSize);
	}
}
