/*
 * Builds the home-page block lists served to mobile clients. Blocks are read through the DAOs,
 * wrapped with their active cells and cell images, then narrowed by product id and version and by
 * channel. There are two caching paths. getMobileBlockCacheList caches one finished list per
 * request key in a LocalCacheContainer. getCommonMobileBlockCacheList chains three static maps:
 * the home list in blockMapCache0, its product/version filter in blockMapCache1 and its channel
 * filter in blockMapCache2, each rebuilt under its own lock once five minutes pass. Building also
 * fills productIdSet and channelSet, which decide whether a request's product id or channel is
 * filtered on or replaced by a common placeholder; the remaining methods pass writes and reads
 * straight to the DAOs.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.cache.LocalCacheContainer;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.domain.CacheObject;
import com.cyrirex.manager.ActivityManager;
import com.cyrirex.mobile.dao.MobileBlockDAO;
import com.cyrirex.mobile.dao.MobileCellBaseDAO;
import com.cyrirex.mobile.dao.MobileCellImageDAO;
import com.cyrirex.mobile.domain.homePage.MobileBlock;
import com.cyrirex.mobile.domain.homePage.MobileBlockCache;
import com.cyrirex.mobile.domain.homePage.MobileCellBase;
import com.cyrirex.mobile.domain.homePage.MobileCellCache;
import com.cyrirex.mobile.domain.homePage.MobileCellImage;
import com.cyrirex.mobile.domain.homePage.PropertyQuery;
import com.cyrirex.mobile.domain.query.BlockQuery;
import com.cyrirex.mobile.manager.MobileBlockManager;
import com.cyrirex.utils.DateUtilsForWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileBlockManagerImpl implements MobileBlockManager {

    private static Log log = LogFactory.getLog(MobileBlockManagerImpl.class);

    @Autowired
    private MobileBlockDAO mobileBlockDAO;
    @Autowired
    private MobileCellBaseDAO mobileCellBaseDAO;
    @Autowired
    private MobileCellImageDAO mobileCellImageDAO;
    @Autowired
    private ActivityManager activityManager;

    public long addMobileBlock(MobileBlock mobileBlock) {
        return mobileBlockDAO.addMobileBlock(mobileBlock);
    }

    public void updateMobileBlock(MobileBlock mobileBlock) {
        mobileBlockDAO.updateMobileBlock(mobileBlock);
    }

    /**
     * These three online block getters are the sources that buildBlockCacheList(boolean, String)
     * chooses between, by activity flag and position.
     */
    @CacheData(interval = 300)
    public List<MobileBlock> getOnlineMobileBlockList(String position) {
        return mobileBlockDAO.getOnlineMobileBlockList(position);
    }
    
    @CacheData(interval = 300)
    public List<MobileBlock> getOnlineCommonMobileBlockList(String position) {
    	return mobileBlockDAO.getOnlineCommonMobileBlockList(position);
    }

    @CacheData(interval = 300)
    public List<MobileBlock> getOnlineExternalMobileBlockList(String position) {
    	return mobileBlockDAO.getOnlineExternalMobileBlockList(position);
    }

    public long addMobileCellBase(MobileCellBase mobileCellBase) {
        return mobileCellBaseDAO.addMobileCellBase(mobileCellBase);
    }

    public void updateMobileCellBase(MobileCellBase mobileCellBase) {
        mobileCellBaseDAO.updateMobileCellBase(mobileCellBase);
    }

    @CacheData(interval = 300)
    public List<MobileCellBase> getActiveMobileCellBaseListByBlockId(long blockId) {
        return mobileCellBaseDAO.getActiveMobileCellBaseListByBlockId(blockId);
    }

    public void addMobileCellImage(MobileCellImage mobileCellImage) {
        mobileCellImageDAO.addMobileCellImage(mobileCellImage);
    }

    public void updateMobileCellImage(MobileCellImage mobileCellImage) {
        mobileCellImageDAO.updateMobileCellImage(mobileCellImage);
    }

    @CacheData(interval = 300)
    public List<MobileCellImage> getAllMobileCellImageListByCellId(long cellId) {
        return mobileCellImageDAO.getAllMobileCellImageListByCellId(cellId);
    }

    /**
     * Both sets are filled as a side effect of building the lists, and are empty until the first
     * build has run. Builds and readers run on many threads, so both are synchronized.
     */
    private static final Set<String> channelSet = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Entries are only ever added, never removed, so a product id or channel once seen stays
     * recognised for the life of the class.
     */
    private static final Set<String> productIdSet = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Holds only the three fixed keys commonKey0, activityKey0 and searchKey0, which
     * getBlockMapCache0 writes together.
     */
    private static Map<String, CacheObject<List<MobileBlockCache>>> blockMapCache0 = new ConcurrentHashMap<String, CacheObject<List<MobileBlockCache>>>(
            8);
    /**
     * Keyed by blockKey1 (product id and version); each value is the common list narrowed by
     * product and version.
     */
    private static Map<String, CacheObject<List<MobileBlockCache>>> blockMapCache1 = new ConcurrentHashMap<String, CacheObject<List<MobileBlockCache>>>(
            512);
    /**
     * Keyed by blockKey2; each value is a blockMapCache1 list further narrowed by channel.
     */
    private static Map<String, CacheObject<List<MobileBlockCache>>> blockMapCache2 = new ConcurrentHashMap<String, CacheObject<List<MobileBlockCache>>>(
            512);
    /**
     * One lock per map, so a rebuild at one level does not hold up threads refreshing another
     * level.
     */
    private Object blockMapCacheLock0 = new Object();
    private Object blockMapCacheLock1 = new Object();
    private Object blockMapCacheLock2 = new Object();

    /**
     * Used only by getMobileBlockCacheList, which keys its entries by position, activity flag,
     * product id, version and channel.
     */
    private static LocalCacheContainer<List<MobileBlockCache>> blockCache0 = new LocalCacheContainer<List<MobileBlockCache>>(
            "blockCache0_category");

    /**
     * The result is cached per position, activity flag, productId, version and channel, each
     * request getting the list built for its own values.
     */
    public List<MobileBlockCache> getMobileBlockCacheList(BlockQuery blockQuery) {
        final String position = blockQuery.getPosition();
        final String productId = blockQuery.getProductId();
        final double version = blockQuery.getVersion();
        final String channel = blockQuery.getChannel();
        final boolean isActivity = blockQuery.isActivity();
        // cached per request values, refreshed every 5 minutes
        return blockCache0.getFromCache(position + "_" + isActivity + "_" + blockKey2(productId, version, channel), 5,
                new LocalCacheContainer.InternalCacheInitializer<List<MobileBlockCache>>() {
                    @Override
                    public List<MobileBlockCache> getInternalCacheValue() {
                        // Runs only when the container needs a new value for this key, and builds
                        // from the DAOs rather than from blockMapCache0.
                        List<MobileBlockCache> blockCaches = buildBlockCacheList(isActivity, position);
                        // productIdSet holds lowercased ids prefixed with "cyrirex_", so only a
                        // product id in that form, in any case, can match.
                        if (!CollectionUtils.isEmpty(productIdSet) && productIdSet.contains(productId.toLowerCase())) {
                            // Version filtering happens only inside this product pass, so a
                            // request whose product id is not recognised gets blocks of every
                            // version range.
                            blockCaches = buildBlockCacheList(blockCaches, productId, version);
                        }
                        // channelSet is filled only by the product/version pass, here or in
                        // getCommonMobileBlockCacheList, so the channel filter is skipped until
                        // such a pass has recorded this channel.
                        if (!CollectionUtils.isEmpty(channelSet) && channelSet.contains(channel)) {
                            blockCaches = buildBlockCacheList(blockCaches, channel);
                        }
                        log.error("List<MobileBlockCache> 刷新成功");
                        return blockCaches;
                    }

                });
    }

    public List<MobileBlockCache> getCommonMobileBlockCacheList(String productId, double version, String channel) {
        // getBlockMapCache0 first refreshes the common home list if it is stale, so the lower
        // levels are built from the current list; a null common list is passed back as null.
        List<MobileBlockCache> commonList = getBlockMapCache0().get(commonKey0).getCache();
        if (commonList == null) {
            return null;
        }
        // Unrecognised product ids share one placeholder, and with it one blockMapCache1 entry per
        // version. The placeholder still goes through the version check, and blocks or cells with
        // a product list are dropped unless one of its entries is contained in "common_productId".
        if (CollectionUtils.isEmpty(productIdSet) || !productIdSet.contains(productId.toLowerCase())) {
            productId = "common_productId";
        }
        // This entry is keyed only by product id and version, so it reflects whichever common list
        // was current when it was last rebuilt, which may be older than commonList.
        List<MobileBlockCache> productVersionList = getMobileBlockCacheList1(commonList, productId, version);

        // Unrecognised channels likewise share "common_channel", which keeps only blocks and cells
        // whose channel setting is blank or contains that text.
        if (CollectionUtils.isEmpty(channelSet) || !channelSet.contains(channel)) {
            channel = "common_channel";
        }
        // For example, productId "cyrirex_abc", version 3.2 and channel "c1" give the key
        // "cyrirex_abc-3.2_c1".
        String key = blockKey2(productId, version, channel);
        CacheObject<List<MobileBlockCache>> channelCache = blockMapCache2.get(key);

        // Double-checked: the unlocked read serves a fresh entry without locking, and the second
        // read inside the lock stops a thread that waited from rebuilding what another thread has
        // just rebuilt.
        if (channelCache == null
                || DateUtilsForWeb.refreshOrMoreThanMinutes(channelCache.getTimestamp(), 5)) {
            synchronized (blockMapCacheLock2) {
                channelCache = blockMapCache2.get(key);
                if (channelCache == null
                        || DateUtilsForWeb.refreshOrMoreThanMinutes(channelCache.getTimestamp(), 5)) {
                    // Re-stamping the old entry before the rebuild lets threads that arrive
                    // meanwhile pass the unlocked check and serve the old list instead of queueing
                    // on the lock.
                    if (channelCache != null) {
                        channelCache.setTimestamp(System.currentTimeMillis());
                    }
                    log.error("HomePageCache-block cache update for key" + key);
                    List<MobileBlockCache> channelList = buildBlockCacheList(productVersionList, channel);
                    // An empty rebuild leaves the earlier entry in place, already re-stamped, so
                    // it is served for another five minutes; with no earlier entry it is stored.
                    if (CollectionUtils.isNotEmpty(channelList) || channelCache == null) {
                        channelCache = new CacheObject<List<MobileBlockCache>>(channelList);
                        blockMapCache2.put(key, channelCache);
                        channelCache.setTimestamp(System.currentTimeMillis());
                    }
                }
            }
        }
        return channelCache.getCache();
    }

    public List<MobileBlockCache> getActivityMobileBlockCacheList() {
        // Calling getBlockMapCache0 first makes sure the activity and search entries exist, since
        // they are written only there; the value assigned is the same static map.
        blockMapCache0 = getBlockMapCache0();
        return blockMapCache0.get(activityKey0).getCache();
    }

    public List<MobileBlockCache> getSearchMobileBlockCacheList() {
        blockMapCache0 = getBlockMapCache0();
        return blockMapCache0.get(searchKey0).getCache();
    }
    
    /**
     * Rebuilds all three entries whenever the common entry is missing or stale. The activity and
     * search entries therefore follow the common entry's timestamp and are never checked on their
     * own.
     */
    private Map<String, CacheObject<List<MobileBlockCache>>> getBlockMapCache0() {
        CacheObject<List<MobileBlockCache>> commonBlockCache = blockMapCache0.get(commonKey0);
        if (commonBlockCache == null
                || DateUtilsForWeb.refreshOrMoreThanMinutes(commonBlockCache.getTimestamp(), 5)) {
        	
            synchronized (blockMapCacheLock0) {	
            	commonBlockCache = blockMapCache0.get(commonKey0);
                if (commonBlockCache == null
                        || DateUtilsForWeb.refreshOrMoreThanMinutes(commonBlockCache.getTimestamp(), 5)) {
                    if (commonBlockCache != null) {
                        commonBlockCache.setTimestamp(System.currentTimeMillis());
                    }
                    log.error("HomePageCache-block cache update for key" + commonKey0);
                    List<MobileBlockCache> commonBlockCacheList = buildBlockCacheList(false, MobileBlock.positionType.HOME.getPosition());
                    // An empty common list keeps the earlier entry (or is stored when there is
                    // none), but the activity and search entries below are replaced even when empty.
                    if (CollectionUtils.isNotEmpty(commonBlockCacheList) || commonBlockCache == null) {
                        commonBlockCache = new CacheObject<List<MobileBlockCache>>(commonBlockCacheList);
                        blockMapCache0.put(commonKey0, commonBlockCache);
                        commonBlockCache.setTimestamp(System.currentTimeMillis());
                    }
                    // For activity lists, HOME uses the external block getter and SEARCH uses the
                    // plain online getter, as buildBlockCacheList chooses.
                    blockMapCache0.put(activityKey0, new CacheObject<List<MobileBlockCache>>(buildBlockCacheList(true,
                            MobileBlock.positionType.HOME.getPosition())));
                    blockMapCache0.put(searchKey0, new CacheObject<List<MobileBlockCache>>(buildBlockCacheList(true,
                            MobileBlock.positionType.SEARCH.getPosition())));
                }
            }
        }
        return blockMapCache0;
    }

    /**
     * Same double-checked refresh as the channel level in getCommonMobileBlockCacheList, applied
     * to the product/version filter of commonList.
     */
    private List<MobileBlockCache> getMobileBlockCacheList1(List<MobileBlockCache> commonList, String productId,
            double version) {
        String key = blockKey1(productId, version);
        CacheObject<List<MobileBlockCache>> blockCache = blockMapCache1.get(key);
        if (blockCache == null
                || DateUtilsForWeb.refreshOrMoreThanMinutes(blockCache.getTimestamp(), 5)) {
            synchronized (blockMapCacheLock1) {
                blockCache = blockMapCache1.get(key);
                if (blockCache == null
                        || DateUtilsForWeb.refreshOrMoreThanMinutes(blockCache.getTimestamp(), 5)) {
                    if (blockCache != null) {
                        blockCache.setTimestamp(System.currentTimeMillis());
                    }
                    log.error("HomePageCache-block cache update for key" + key);
                    List<MobileBlockCache> blockCacheList = buildBlockCacheList(commonList, productId, version);
                    // As at the channel level, an empty rebuild keeps the earlier, re-stamped
                    // entry, and an empty list is stored only when there was no entry.
                    if (CollectionUtils.isNotEmpty(blockCacheList) || blockCache == null) {
                        blockCache = new CacheObject<List<MobileBlockCache>>(blockCacheList);
                        blockMapCache1.put(key, blockCache);
                        blockCache.setTimestamp(System.currentTimeMillis());
                    }
                }
            }
        }
        return blockCache.getCache();
    }

    /**
     * For example, "cyrirex_abc" and 3.2 give "cyrirex_abc-3.2"; a null productId gives
     * "null-3.2".
     */
    private static final String blockKey1(String productId, double version) {
        return new StringBuilder(String.valueOf(productId)).append("-").append(version).toString();
    }

    /**
     * Appends the channel after an underscore to the blockKey1 form; a null channel appears as
     * "null".
     */
    private static final String blockKey2(String productId, double version, String channel) {
        return new StringBuilder(String.valueOf(productId)).append("-").append(version).append("_")
                .append(channel).toString();
    }

    /**
     * Fixed keys of blockMapCache0.
     */
    private static String commonKey0 = "ALL_COMMON_BLOCK_LIST";
    private static String activityKey0 = "ALL_ACTIVITY_BLOCK_LIST";
    private static String searchKey0 = "ALL_SEARCH_BLOCK_LIST";

    private static String categoryKey0 = "ALL_CATEGORY_BLOCK_LIST";

    /**
     * Never returns null: a null block list from the DAO gives an empty list, and a block whose
     * cell list comes back null is left out.
     */
    private List<MobileBlockCache> buildBlockCacheList(boolean isActivity, String position) {
        List<MobileBlockCache> mobileBlockCacheList = new ArrayList<MobileBlockCache>();
        List<MobileBlock> mobileBlockList = new ArrayList<MobileBlock>();
        // Activity lists use the external getter except at the SEARCH position, which uses the
        // plain online getter; non-activity lists use the common getter.
        if (isActivity) {
            if (MobileBlock.positionType.SEARCH.getPosition().equals(position)) {
                // 查询运营关键词占位块出来
                mobileBlockList = getOnlineMobileBlockList(position);
            } else {
                mobileBlockList = getOnlineExternalMobileBlockList(position);
            }
        } else {
            mobileBlockList = getOnlineCommonMobileBlockList(position);
        }
        if (mobileBlockList != null) {
            for (MobileBlock mobileBlock : mobileBlockList) {
                MobileBlockCache mobileBlockCache = buildMobileBlockCache(mobileBlock);
                if (mobileBlockCache != null)
                    mobileBlockCacheList.add(mobileBlockCache);
            }
            return mobileBlockCacheList;
        }
        return mobileBlockCacheList;
    }

    // 会向productIdSet中添加区块和单元配置的productId
    private MobileBlockCache buildMobileBlockCache(MobileBlock mobileBlock) {
        // Returns null when the cell lookup gives null, which makes the caller skip the block; an
        // empty cell list still yields a block with no cells.
        MobileBlockCache mobileBlockCache = new MobileBlockCache();
        List<MobileCellCache> mobileCellCacheList = new ArrayList<MobileCellCache>();
        List<MobileCellBase> mobileCellBaseList = getActiveMobileCellBaseListByBlockId(mobileBlock.getId());
        if (mobileCellBaseList == null)
            return null;
        for (MobileCellBase mobileCellBase : mobileCellBaseList) {
            MobileCellCache mobileCellCache = buildMobileCellCache(mobileCellBase);
            if (mobileCellCache != null)
                mobileCellCacheList.add(mobileCellCache);
        }
        // The productId value goes into productIdSet as one entry, not split at commas, so
        // "abc,def" is stored as "cyrirex_abc,def".
        PropertyQuery blockQuery = new PropertyQuery(mobileBlock.getProperty());
        // Stored lowercased and prefixed with "cyrirex_", the form that getMobileBlockCacheList
        // checks request ids against.
        if (!Tf8StringUtils.isBlank(blockQuery.getProductId()))
            productIdSet.add("cyrirex_" + blockQuery.getProductId().toLowerCase());
        mobileBlockCache.setBlockQuery(blockQuery);
        mobileBlockCache.setMobileCellList(mobileCellCacheList);
        mobileBlockCache.setMobileBlock(mobileBlock);
        return mobileBlockCache;
    }

    /**
     * Returns null when the image lookup gives null, which drops the cell. Cell product ids go
     * into productIdSet the same way as block ones.
     */
    private MobileCellCache buildMobileCellCache(MobileCellBase mobileCellBase) {
        MobileCellCache mobileCellCache = new MobileCellCache();
        List<MobileCellImage> cellImageList = getAllMobileCellImageListByCellId(mobileCellBase.getId());
        if (cellImageList == null)
            return null;
        PropertyQuery cellQuery = new PropertyQuery(mobileCellBase.getProperty());
        if (!Tf8StringUtils.isBlank(cellQuery.getProductId()))
            productIdSet.add("cyrirex_" + cellQuery.getProductId().toLowerCase());
        mobileCellCache.setCellQuery(cellQuery);
        mobileCellCache.setMobileCellBase(mobileCellBase);
        mobileCellCache.setMobileCellImageList(cellImageList);
        return mobileCellCache;
    }

    /**
     * Each kept block is a new MobileBlockCache, but its block, query and cell objects are the
     * same instances as in the input list, which is left unchanged. A kept block whose cells are
     * all removed stays in the result with an empty cell list.
     */
    private List<MobileBlockCache> buildBlockCacheList(List<MobileBlockCache> list, String productId, double version) {
        List<MobileBlockCache> resultList = new ArrayList<MobileBlockCache>(list.size());
        boolean needRemove;
        for (MobileBlockCache mobileBlockCache : list) {
        	
            PropertyQuery blockQuery = mobileBlockCache.getBlockQuery();
            // A channel is recorded for every block and cell scanned, including those removed
            // below.
            if (!Tf8StringUtils.isBlank(blockQuery.getChannel()))
                channelSet.add(blockQuery.getChannel());
            needRemove = needRemoveMobileBlock(blockQuery, productId, version);
            if (needRemove)
                continue;
            MobileBlockCache blockCacheCopy = new MobileBlockCache();
            List<MobileCellCache> cellCacheCopyList = new ArrayList<MobileCellCache>();
            blockCacheCopy.setMobileBlock(mobileBlockCache.getMobileBlock());
            for (MobileCellCache mobileCellCache : mobileBlockCache.getMobileCellList()) {
                PropertyQuery cellQuery = mobileCellCache.getCellQuery();
                if (!Tf8StringUtils.isBlank(cellQuery.getChannel()))
                    channelSet.add(cellQuery.getChannel());
                if (!needRemoveMobileBlock(cellQuery, productId, version)) {
                    cellCacheCopyList.add(mobileCellCache);
                }
            }
            blockCacheCopy.setMobileCellList(cellCacheCopyList);
            blockCacheCopy.setBlockQuery(mobileBlockCache.getBlockQuery());
            resultList.add(blockCacheCopy);
        }
        return resultList;
    }

    /**
     * Returns true when the item must be dropped. The version range is inclusive: with start 3.0
     * and end 4.0, versions 3.0, 3.2 and 4.0 stay and 4.1 goes.
     */
    private boolean needRemoveMobileBlock(PropertyQuery query, String productId, double version) {
        boolean needRemove = false;
        if (!(version < query.getStartVersion()) && !(version > query.getEndVersion())) {
            needRemove = false;
        } else {
            needRemove = true;
        }

        // A blank product list places no product restriction; otherwise the item is dropped unless
        // one entry matches.
        if (!needRemove && !Tf8StringUtils.isBlank(query.getProductId())) {
            needRemove = true;
            // Each comma-separated entry is matched as a substring of the lowercased request id.
            // For example, "abc,def" keeps "Cyrirex_ABC", because "cyrirex_abc" contains "abc".
            // Configured entries are not lowercased, and empty entries are skipped.
            for (String validProductId : query.getProductId().split(",")) {
                if (Tf8StringUtils.isBlank(validProductId))
                    continue;
                if (productId.toLowerCase().contains(validProductId)) {
                    needRemove = false;
                    break;
                }
            }
        }
        return needRemove;
    }

    /**
     * Keeps blocks and cells whose channel setting is blank or contains the request channel as a
     * substring. For example, a setting "c1,c2" keeps channel "c1", and so does a setting "c10".
     * New block wrappers are made, but the cells are the same instances as in the input.
     */
    private List<MobileBlockCache> buildBlockCacheList(List<MobileBlockCache> list, String channel) {
        List<MobileBlockCache> resultList = new ArrayList<MobileBlockCache>(list.size());
        for (MobileBlockCache mobileBlockCache : list) {
            PropertyQuery blockQuery = mobileBlockCache.getBlockQuery();
            if (!Tf8StringUtils.isBlank(blockQuery.getChannel()) && !blockQuery.getChannel().contains(channel))
                continue;
            MobileBlockCache blockCacheCopy = new MobileBlockCache();
            List<MobileCellCache> cellCacheCopyList = new ArrayList<MobileCellCache>();
            blockCacheCopy.setMobileBlock(mobileBlockCache.getMobileBlock());
            for (MobileCellCache mobileCellCache : mobileBlockCache.getMobileCellList()) {
                PropertyQuery cellQuery = mobileCellCache.getCellQuery();
                if (!Tf8StringUtils.isBlank(cellQuery.getChannel()) && !cellQuery.getChannel().contains(channel))
                    continue;
                // For "tmb" cells marked to show rest time, the rest time from activityManager is
                // set on the shared cell object. The change is therefore also seen in the list
                // this one was built from.
                if ("tmb".equals(mobileCellCache.getMobileCellBase().getEventType())
                        && cellQuery.getNeedDisPlayRestTime().equalsIgnoreCase("yes")) {
                    try {
                        String actCode = mobileCellCache.getMobileCellBase().getEventArg().trim();
                        // A non-null positive value is used directly as the Date's milliseconds;
                        // if the lookup throws, the error is logged and the cell is still kept.
                        Long restTime = activityManager.getMustBuyRestTime(actCode);
                        if (restTime != null && restTime > 0) {
                            mobileCellCache.setCellEndTime(new Date(restTime));
                        }
                    } catch (Exception e) {
                        log.error("dealBlockList getTempActPageDataNew error:", e);
                    }
                    if (log.isDebugEnabled()) {
                        log.error("setRestTimesetRestTimesetRestTimesetRestTime:"
                                + (mobileCellCache.getMobileCellBase().getEndTime().getTime() - System
                                        .currentTimeMillis()));
                    }
                }
                cellCacheCopyList.add(mobileCellCache);
            }
            blockCacheCopy.setMobileCellList(cellCacheCopyList);
            blockCacheCopy.setBlockQuery(mobileBlockCache.getBlockQuery());
            resultList.add(blockCacheCopy);
        }
        return resultList;
    }

    @Override
    public void addOrUpdateCellImage(MobileCellImage image) {
        // Chooses update or add by whether an image already exists for this cell id and style.
        if (mobileCellImageDAO.existImageByCellIdAndStyle(image.getCellId(), image.getStyle())) {
            mobileCellImageDAO.updateMobileCellImage(image);
        } else {
            mobileCellImageDAO.addMobileCellImage(image);
        }

    }

}
