/*
 * Keeps an in-memory snapshot of the recommend, new and focus dynamic lists, rebuilt on a timer
 * and read through the DynamicListCache query methods this class delegates to. init starts a
 * daemon timer only when useCache is yes. Each run calls refreshLocalCache, which loads the three
 * types from dynamicManager and turns each Dynamic into a DynamicInfo with its theme and items. It
 * then records where each type sits in the combined list and swaps the new snapshot in. Readers
 * never lock: they see one whole snapshot, or, before the first refresh, the empty one created
 * with the object.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.domain.Item;
import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.domain.Dynamic;
import com.cyrirex.mobile.domain.DynamicInfo;
import com.cyrirex.mobile.domain.MobileFocus;
import com.cyrirex.mobile.domain.Theme;
import com.cyrirex.mobile.domain.ThemeImage;
import com.cyrirex.mobile.domain.ThemeImageType;
import com.cyrirex.mobile.local.DynamicListCache;
import com.cyrirex.mobile.manager.DynamicCacheManager;
import com.cyrirex.mobile.manager.DynamicManager;
import com.cyrirex.mobile.manager.MobileItemManager;
import com.cyrirex.mobile.manager.ThemeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DynamicCacheManagerImpl implements DynamicCacheManager {

	private static final Logger log = Logger.getLogger(DynamicCacheManagerImpl.class);

	/**
	 * Volatile so a snapshot swapped in by the timer thread is seen by request threads without
	 * locking; each delegate reads the reference once per call.
	 */
	private volatile DynamicListCache localCache = new DynamicListCache();

	private String useCache;

	/**
	 * Style values set on each DynamicInfo: MULTI when srcRef lists several ids, SINGLE otherwise.
	 */
	public static final String SINGLE = "Single";
	public static final String MULTI = "Multi";

	public void setUseCache(String useCache) {
		this.useCache = useCache;
	}

	/**
	 * Refresh interval in milliseconds: 10 * 60 * 1000 = 600000, so ten minutes.
	 */
	private final long period = 10 * 60 * 1000;

	@Autowired
	private DynamicManager dynamicManager;
	@Autowired
	private ThemeManager themeManager;
	@Autowired
	private MobileItemManager mobileItemManager;

	/**
	 * Must be called after setUseCache; any value other than yes, in any letter case, means no
	 * timer runs and the snapshot stays as it is.
	 */
	public void init() {
		if (!"yes".equalsIgnoreCase(useCache)) {
			if (log.isInfoEnabled()) {
				log.info("动态缓存不启动.");
			}
			return;
		}
		// Daemon timer, so it does not keep the JVM alive; the first run comes after 10 seconds,
		// then one every period.
		Timer timer = new Timer("DynamicListCache_Watcher", true);
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// A failed refresh keeps the current snapshot; the timer goes on to the next one.
				try {
					refreshLocalCache();
				} catch (Exception e) {
					log.error("refresh DynamicListCache error", e);
				}
			}
		}, 10 * 1000, period);
	}

	public void refreshLocalCache() {
		long start = System.currentTimeMillis();
		// The lock serializes refreshes from the timer and from direct callers; the new cache is
		// built fully before the single assignment publishes it.
		synchronized (this) {
			DynamicListCache newCache = new DynamicListCache();
			List<DynamicInfo> dynamicList = new ArrayList<DynamicInfo>();
			List<Dynamic> recommendList = dynamicManager.getDynamicListByType(Dynamic.DynamicType.RECOMMEND_TYPE.getValue());
			List<Dynamic> newList = dynamicManager.getDynamicListByType(Dynamic.DynamicType.NEW_TYPE.getValue());
			List<Dynamic> focusList = dynamicManager.getDynamicListByType(Dynamic.DynamicType.FOCUS_TYPE.getValue());
			List<DynamicInfo> recommendListInfo = convertToDynamicInfo(recommendList);
			List<DynamicInfo> newListInfo = convertToDynamicInfo(newList);
			List<DynamicInfo> focusListInfo = convertToDynamicInfo(focusList);
			dynamicList.addAll(recommendListInfo);
			dynamicList.addAll(newListInfo);
			dynamicList.addAll(focusListInfo);
			newCache.setDynamicList(dynamicList);

			newCache.setRecommendList(recommendListInfo);
			// Ranges are inclusive. For example, 3 recommend, 2 new and 4 focus entries give
			// recommend 0..2, new 3..4 and focus 5..8. No recommend entries end at -1, so the next
			// section starts at 0.
			if (recommendList.isEmpty()) {
				newCache.setRecommendEnd(-1);
			} else {
				newCache.setRecommendEnd(recommendList.size() - 1);
			}
			if (newList.isEmpty()) {
				// An empty section collapses onto the previous end: with 3 recommend and no new
				// entries, newStart and newEnd are both 2.
				newCache.setNewStart(newCache.getRecommendEnd());
				newCache.setNewEnd(newCache.getNewStart());
			} else {
				newCache.setNewStart(newCache.getRecommendEnd() + 1);
				newCache.setNewEnd(recommendList.size() + newList.size() - 1);
			}
			if (focusList.isEmpty()) {
				newCache.setFocusStart(newCache.getNewEnd());
				newCache.setFocusEnd(newCache.getFocusStart());
				newCache.setFocusCount(new HashMap<String, Integer>());
			} else {
				newCache.setFocusStart(newCache.getNewEnd() + 1);
				newCache.setFocusEnd(recommendList.size() + newList.size() + focusList.size() - 1);
				// Counts focus entries per source as srcType:srcId, so two entries with srcType
				// theme and srcId 7 give theme:7 -> 2.
				Map<String, Integer> map = new HashMap<String, Integer>();
				for (Dynamic dynamic : focusList) {
					String key = String.valueOf(dynamic.getSrcType()) + ":" + dynamic.getSrcId();
					if (map.containsKey(key)) {
						int count = map.get(key);
						count++;
						map.put(key, count);
					} else {
						map.put(key, 1);
					}
				}
				newCache.setFocusCount(map);
			}
			localCache = newCache;
		}
		long end = System.currentTimeMillis();
		if (log.isInfoEnabled()) {
			log.info(String.format("end refresh DynamicListCache: cost %d ms", end - start));
		}

	}

	public List<DynamicInfo> getDynamicListForNoUserId(int start, int pageSize) {
		return localCache.getDynamicListForNoUserId(start, pageSize);
	}

	public long getMaxDynamicId() {
		return localCache.getMaxDynamicId();
	}

	public int getTotalPage(List<MobileFocus> mobileFocusList, int pageSize) {
		return localCache.getTotalPage(mobileFocusList, pageSize);
	}

	public List<DynamicInfo> getDynamicListForNewAndFocus(List<MobileFocus> mobileFocusList, int numNewEndLeft, int numFocus, int pageSize) {
		return localCache.getDynamicListForNewAndFocus(mobileFocusList, numNewEndLeft, numFocus, pageSize);
	}

	public List<DynamicInfo> getDynamicListForFocus(List<MobileFocus> mobileFocusList, int numFocusAbandon, int numFocus, int pageSize) {
		return localCache.getDynamicListForFocus(mobileFocusList, numFocusAbandon, numFocus, pageSize);
	}

	@Override
	public long getMaxDynamicId(List<MobileFocus> mobileFocusList) {
		return this.localCache.getMaxDynamicId(mobileFocusList);
	}

	@Override
	public int getTotalPage(int pageSize) {
		return this.localCache.getTotalPage(pageSize);
	}

	@Override
	public int getNewEnd() {
		return this.localCache.getNewEnd();
	}

	/**
	 * Returns an empty list for null or empty input. Each entry keeps its Dynamic even when none
	 * of its items could be loaded.
	 */
	private List<DynamicInfo> convertToDynamicInfo(List<Dynamic> dynamicList) {

		// dynamic info list
		List<DynamicInfo> dynamicListInfo = new ArrayList<DynamicInfo>();
		if (dynamicList != null && dynamicList.size() > 0) {

			for (Dynamic dynamic : dynamicList) {
				DynamicInfo info = new DynamicInfo();
				List<Item> itemList = new ArrayList<Item>(3);
				String srcType = dynamic.getSrcType();
				String srcId = dynamic.getSrcId();
				String srcRef = dynamic.getSrcRef();
				if (srcType.equals("theme")) {
					Theme theme = themeManager.getTheme(Long.parseLong(srcId));
					ThemeImage themeImage = themeManager.getThemeImage(Long.parseLong(srcId), ThemeImageType.THEME_LOGO,
					MobileDisplayStyle.IGNORE_STYLE);
					info.setTheme(theme);
					info.setThemeLogo(themeImage);
				}

				// Commas are turned into underscores so both separators work: 12,34 becomes 12_34
				// and is handled as MULTI with ids 12 and 34.
				if (srcRef.indexOf(",") > -1) {
					srcRef = srcRef.replace(",", "_");
				}

				if (srcRef.indexOf("_") > -1) {
					info.setStyle(MULTI);
					String[] itemIds = srcRef.split("_");
					for (int j = 0; j < itemIds.length; j++) {
						// Parts that are not digits are skipped, and a failed lookup is logged and
						// skipped, so one bad id does not drop the whole entry or stop the
						// refresh.
						if (isNumeric(itemIds[j])) {
							Item item;
							try {
								item = mobileItemManager.queryItemForMobileWithoutClickUrl(Long.parseLong(itemIds[j]));
								itemList.add(item);
							} catch (Exception e) {
								log.error("queryItemForMobile is error,the itemId is " + itemIds[j], e);
							}
						}
					}
				} else {
					info.setStyle(SINGLE);
					if (isNumeric(srcRef)) {
						Item item;
						try {
							item = mobileItemManager.queryItemForMobileWithoutClickUrl(Long.parseLong(srcRef));
							itemList.add(item);
						} catch (Exception e) {
							log.error("queryItemForMobile is error,the itemId is " + srcRef, e);
						}
					}
				}
				info.setDynamic(dynamic);
				info.setItemList(itemList);
				dynamicListInfo.add(info);
			}
		}
		return dynamicListInfo;
	}

	/**
	 * Accepts strings made only of ASCII digits; the pattern is compiled again on each call.
	 */
	private static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

}
