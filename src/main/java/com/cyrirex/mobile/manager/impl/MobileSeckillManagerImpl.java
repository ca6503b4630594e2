/*
 * Serves mobile flash-sale ("seckill") data and admits users to limited-stock items. Read methods
 * mostly delegate to DAOs under @CacheData, and getSeckillItemFromCache keeps its own static map
 * of bundles holding the item, its task config and its channel, reloaded when
 * DateUtilsForWeb.refreshOrMoreThanMinutes flags the stored stamp. Two grab flows count takers in
 * Redis under the key seckillItem_<id>. updateSeckillItemNum stores user ids in a set plus a
 * counter key and records a MobileSecKillQualifications, while updateCodeItemNum appends to a list
 * and records a MobileExchangeCodeQualifications. getSeckillItemNum and getCodeItemNum report
 * remaining stock from those keys, and their item lookups go through AopContext, so the bean must
 * run behind a Spring proxy that is exposed.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.domain.MobileExchangeCodeQualifications;
import com.cyrirex.domain.MobileSecKillQualifications;
import com.cyrirex.item.domain.Item;
import com.cyrirex.item.manager.ICItemManager;
import com.cyrirex.item.model.ItemComponent;
import com.cyrirex.manager.MobileExchangeCodeQualificationsManager;
import com.cyrirex.manager.MobileSecKillQualificationsManager;
import com.cyrirex.mobile.constant.SeckillItemStatus;
import com.cyrirex.mobile.constant.SeckillItemType;
import com.cyrirex.mobile.dao.MobileSeckillAttentionDAO;
import com.cyrirex.mobile.dao.MobileSeckillChannelDAO;
import com.cyrirex.mobile.dao.MobileSeckillDAO;
import com.cyrirex.mobile.dao.MobileSeckillItemDAO;
import com.cyrirex.mobile.dao.MobileSeckillTaskConfigDAO;
import com.cyrirex.mobile.domain.MobileExchangeCode;
import com.cyrirex.mobile.domain.seckill.MobileSeckillAttention;
import com.cyrirex.mobile.domain.seckill.MobileSeckillChannel;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItemCacheDTO;
import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;
import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;
import com.cyrirex.mobile.manager.MobileSeckillManager;
import com.cyrirex.utils.DateUtilsForWeb;
import com.cyrirex.utils.JedisUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileSeckillManagerImpl implements MobileSeckillManager {

    private final Log log = LogFactory.getLog(MobileSeckillManagerImpl.class);
    
    /**
     * Static, so it is shared by every instance. Keys are seckill item ids and values are
     * MobileSeckillItemCacheDTO. An entry whose item is no longer online is removed at its
     * reload.
     */
    private static Map<Long, Object> seckillItems = new ConcurrentHashMap<Long, Object>(100);
    
    /**
     * Monitor held while getSeckillItemFromCache rechecks and reloads an entry, so one thread at a
     * time rebuilds it here.
     */
    private Object seckillItemsLock = new Object();
    
    @Autowired
    private MobileSeckillDAO mobileSeckillDAO;
    
    @Autowired
    private MobileSeckillItemDAO mobileSeckillItemDAO;
    
    @Autowired
    private MobileSeckillTaskConfigDAO mobileSeckillTaskConfigDAO;
    
    @Autowired
    private MobileSeckillChannelDAO mobileSeckillChannelDAO;
    
    @Autowired
    private MobileSecKillQualificationsManager mobileSecKillQualificationsManager;
    
    @Autowired
    private JedisUtil jedisUtil;
    
    @Autowired
    private MobileSeckillAttentionDAO mobileSeckillAttentionDAO;
    
    @Autowired
    private MobileExchangeCodeQualificationsManager mobileExchangeCodeQualificationsManager;
    
    @Autowired
    private ICItemManager icItemManager;
    
    @CacheData(interval=10 * 60)
    public List<MobileSeckillScene> getActiveMobileSeckillSceneList() {
        return mobileSeckillDAO.getActiveMobileSeckillSceneList();
    }

    @CacheData(interval=10 * 60)
    public MobileSeckillScene getMobileSeckillSceneFortoday(Date today) {
        return mobileSeckillDAO.getMobileSeckillSceneFortoday(today);
    }

    @CacheData(interval=10 * 60)
    public List<MobileSeckillItem> getMobileSeckillItemListByDate(Date date) {
        return mobileSeckillItemDAO.getMobileSeckillItemListByDate(date);
    }
    
    @CacheData(interval=10 * 60)
    public List<MobileSeckillItem> getMobileSeckillItemListByDateForMaster(Date date) {
        return mobileSeckillItemDAO.getMobileSeckillItemListByDateForMaster(date);
    }

    public MobileSeckillItem getMobileSeckillItemByItemIdAndKillTime(
            long itemId, Date killTime, int type) {
        return mobileSeckillItemDAO.getMobileSeckillItemByItemIdAndKillTime(itemId, killTime, type);
    }

    /**
     * This cached lookup is the one the stock and grab methods fetch through the proxy.
     */
    @Override
    @CacheData(interval=10 * 60)
    public MobileSeckillItem getMobileSeckillItemById(long id) {
        return mobileSeckillItemDAO.getMobileSeckillItemById(id);
    }

    /**
     * Remaining stock for the set-based flow is killNum minus the count of distinct user ids in
     * the set seckillItem_<id>, so killNum 100 with 30 members gives 70. A missing or non-online
     * item, or any exception (Redis failure, null killNum), yields 0. The result can go negative
     * when the set holds more ids than killNum; updateSeckillItemNum only tests it against 0.
     */
    @Override
    public int getSeckillItemNum(long seckillItemId) {
        int seckillItemNum = 0;
        // Going through the current proxy applies the proxy's advice rather than making a plain
        // self-call; AopContext.currentProxy throws IllegalStateException when the proxy is not
        // exposed.
        MobileSeckillManager mobileSeckillManager = (MobileSeckillManager)AopContext.currentProxy();
        MobileSeckillItem mobileSeckillItem = mobileSeckillManager.getMobileSeckillItemById(seckillItemId);
        if (mobileSeckillItem != null && mobileSeckillItem.getStatus() == SeckillItemStatus.ONLINE.getId()) {
            try {
                Long hadSeckilledNum = jedisUtil.scard(new StringBuilder("seckillItem_").append(seckillItemId).toString());
                seckillItemNum = mobileSeckillItem.getKillNum().intValue() - hadSeckilledNum.intValue();
            } catch (Exception e) {
                log.error("getSeckillItemNum error:" + e.getMessage(), e);
            }
        } else {
            log.error("getSeckillItemNum error: mobileSeckillItem return null or status is offLine, seckillItemId:" + seckillItemId);
        }
        return seckillItemNum;
    }
    
    /**
     * Same as getSeckillItemNum but counts with LLEN, because the exchange-code flow pushes onto a
     * list under the same key name. A Redis key holds a single type, so an item id must be used by
     * only one of the two flows.
     */
    @Override
    public int getCodeItemNum(long seckillItemId) {
        int codeItemNum = 0;
        MobileSeckillManager mobileSeckillManager = (MobileSeckillManager)AopContext.currentProxy();
        MobileSeckillItem mobileSeckillItem = mobileSeckillManager.getMobileSeckillItemById(seckillItemId);
        if (mobileSeckillItem != null && mobileSeckillItem.getStatus() == SeckillItemStatus.ONLINE.getId()) {
            try {
                Long hadSeckilledNum = jedisUtil.llen(new StringBuilder("seckillItem_").append(seckillItemId).toString());
                codeItemNum = mobileSeckillItem.getKillNum().intValue() - hadSeckilledNum.intValue();
            } catch (Exception e) {
                log.error("getSeckillItemNum error:" + e.getMessage(), e);
            }
        } else {
            log.error("getCodeItemNum error: mobileSeckillItem return null or status is offLine, seckillItemId:" + seckillItemId);
        }
        return codeItemNum;
    }
    
    
    /**
     * Admits userId to the set-based sale of one item and records a qualification; it returns true
     * only when a new place is taken and saved. Three checks run in order: the remaining count
     * must be positive, SADD must add the user, and the incremented counter must not exceed
     * killNum. The killTime argument goes on the qualification, while the risk-control key uses
     * the item's own kill time.
     */
    @Override
    public boolean updateSeckillItemNum(Date killTime, long seckillItemId, long userId) {
        
        boolean updatedSeckillItemNum = false;
        MobileSeckillManager mobileSeckillManager = (MobileSeckillManager)AopContext.currentProxy();
        MobileSeckillItem item = mobileSeckillManager.getMobileSeckillItemById(seckillItemId);
        // Only OFFLINE is rejected here; other non-online statuses pass on to getSeckillItemNum,
        // which returns 0 for them.
        if (item == null || item.getStatus() == SeckillItemStatus.OFFLINE.getId()) {
            return updatedSeckillItemNum;
        }
        // Per-user, per-day list key: for user 42 it is seckillItem_, then
        // Tf8DateUtils.getFormatForDay of the item's kill time, then _42. Each win appends the
        // item id to it.
        String riskControlKey = new StringBuilder("seckillItem_").append(Tf8DateUtils.getFormatForDay(item.getKillTime())).append("_").append(userId).toString();
        Integer killNum = item.getKillNum();
        boolean taken = false;
        try {
            // This is only a precheck, and two racing users can both pass it, so the atomic SADD
            // and INCRBY below do the real gating.
            if (getSeckillItemNum(seckillItemId) > 0) {
                Long addStatus = jedisUtil.sadd(new StringBuilder("seckillItem_").append(seckillItemId).toString(), new StringBuilder(String.valueOf(userId)).toString());
                // SADD returns 1 only for a user not yet in the set, so a repeat user gets 0 and
                // false and each user id wins at most once per item.
                if (addStatus == 1) {
                    // INCRBY is atomic, so the counter is the hard cap: with killNum 10 the
                    // eleventh admitted user reads 11 and gets false. This return still runs the
                    // finally block's expiries.
                    if (jedisUtil.incrBy(new StringBuilder("seckillItem_IncrNum_").append(seckillItemId).toString(), 1L) > killNum.intValue()) {
                        return updatedSeckillItemNum;
                    }
                    // Set only after the counter check passes, so the rollback below undoes the
                    // SADD and INCRBY of an admitted user and nothing for a refused one.
                    taken = true;
                    jedisUtil.rpush(riskControlKey, new StringBuilder().append(item.getItemId()).toString());
                    MobileSecKillQualifications qualifications = new MobileSecKillQualifications();
                    qualifications.setKillTime(killTime);
                    qualifications.setItemId(item.getItemId());
                    qualifications.setUserId(userId);
                    // floatValue on a null kill price throws, which triggers that rollback.
                    qualifications.setPrice(item.getKillPrice().floatValue());
                    qualifications.setRealPrice(item.getRealPrice());
                    mobileSecKillQualificationsManager.addSecKillQualifications(qualifications);
                    updatedSeckillItemNum = true;
                }
            } 
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // A place taken but not recorded is given back, so the user may try again.
            if (taken) {
                jedisUtil.srem(new StringBuilder("seckillItem_").append(seckillItemId).toString(), String.valueOf(userId));
                jedisUtil.incrBy(new StringBuilder("seckillItem_IncrNum_").append(seckillItemId).toString(), -1L);
            }
        } finally {
            // Runs on every path, early returns included, renewing all three keys for 7 * 24 * 60
            // * 60 = 604800 seconds, which is seven days.
            jedisUtil.expire(riskControlKey, 7 * 24 * 60 * 60);
            jedisUtil.expire(new StringBuilder("seckillItem_IncrNum_").append(seckillItemId).toString(), 7 * 24 * 60 * 60);
            jedisUtil.expire(new StringBuilder("seckillItem_").append(seckillItemId).toString(), 7 * 24 * 60 * 60);
        }
        return updatedSeckillItemNum;
    }

    /**
     * Admits userId to the list-based sale of an exchange-code item and records a qualification
     * tied to exchangeCode's id. There is no per-user duplicate check here, so the same user id
     * can be pushed more than once.
     */
    @Override
    public boolean updateCodeItemNum(MobileExchangeCode exchangeCode, long seckillItemId, long userId) {
        boolean updatedCodeItemNum = false;
        MobileSeckillManager mobileSeckillManager = (MobileSeckillManager)AopContext.currentProxy();
        MobileSeckillItem item = mobileSeckillManager.getMobileSeckillItemById(seckillItemId);
        if (item == null || item.getStatus() == SeckillItemStatus.OFFLINE.getId()) {
            return updatedCodeItemNum;
        }
        Integer killNum = item.getKillNum();
        try {
            if (getCodeItemNum(seckillItemId) > 0) {
                // RPUSH returns the list length after the push, which is this taker's 1-based
                // position. With killNum 5 the sixth push returns 6 and is refused, though its
                // entry stays in the list.
                Long position = jedisUtil.rpush(new StringBuilder("seckillItem_").
                        append(seckillItemId).toString(), 
                        new StringBuilder(String.valueOf(userId)).toString());
                if (position <= killNum.intValue()) {
                    MobileExchangeCodeQualifications qualifications = new MobileExchangeCodeQualifications();
                    qualifications.setCodeId(exchangeCode.getId());
                    qualifications.setItemId(item.getItemId());
                    qualifications.setKillTime(item.getKillTime());
                    qualifications.setPrice(item.getPrice());
                    qualifications.setRealPrice(item.getRealPrice());
                    qualifications.setTradeId(0L);
                    qualifications.setUserId(userId);
                    mobileExchangeCodeQualificationsManager.addExchangeCodeQualifications(qualifications);
                    updatedCodeItemNum = true;
                }
            } 
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        } finally {
            // Only the list key is renewed, for 604800 seconds; this flow uses no counter or
            // per-user key.
            jedisUtil.expire(new StringBuilder("seckillItem_").append(seckillItemId).toString(), 7 * 24 * 60 * 60);
        }
        return updatedCodeItemNum;
    }

    /**
     * Returns the cached bundle for one item, with its mobile rebate string, its day's task config
     * and that config's channel. Double-checked locking lets the unlocked read serve current
     * entries without contention. The check is repeated under the lock, so a thread that waited
     * finds the entry already reloaded and skips its own reload.
     */
    @Override
    public MobileSeckillItemCacheDTO getSeckillItemFromCache(long seckillItemId) {
        // The field is static, so a map rebuilt here is seen by every instance.
        if(null == seckillItems) {
            seckillItems = new ConcurrentHashMap<Long, Object>(100);
        }
        MobileSeckillItemCacheDTO data = (MobileSeckillItemCacheDTO) seckillItems.get(seckillItemId);
        if(data == null || DateUtilsForWeb.refreshOrMoreThanMinutes(data.getTimeStamp(), 10)) {
            synchronized (seckillItemsLock) {
                data = (MobileSeckillItemCacheDTO) seckillItems.get(seckillItemId);
                if(data == null || DateUtilsForWeb.refreshOrMoreThanMinutes(data.getTimeStamp(), 10)) {
                    // The stale entry's stamp is renewed before reloading, so other threads
                    // serve it meanwhile. If the item is now missing or not online, the entry is
                    // removed and null is returned.
                    if(data!=null) {
                        data.setTimeStamp(System.currentTimeMillis());
                    }
                    // Called on this rather than through AopContext as the stock methods do.
                    MobileSeckillItem mobileSeckillItem = getMobileSeckillItemById(seckillItemId);
                    // A missing or non-online item caches nothing and returns null.
                    if (mobileSeckillItem != null && mobileSeckillItem.getStatus() == SeckillItemStatus.ONLINE.getId()) {
                        MobileSeckillItemCacheDTO newData = new MobileSeckillItemCacheDTO();
                        //获取商品的返利
                        Item item = null;
                        // If fetching the item or its rebate fails, the failure is logged and the
                        // entry is still cached, only without a fanli value. A null item or null
                        // getItemTF8 also leaves fanli unset.
                        try {
                            item = icItemManager.queryItemByIdFromCache(mobileSeckillItem.getItemId(), true);
                            if(item != null && item.getItemTF8() != null) {
                                ItemComponent itemComponent = icItemManager.Item2ItemComponent(item);
                                String fanli = itemComponent.getTkItem().getMobileFanli();
                                mobileSeckillItem.setFanli(fanli);
                            }
                        } catch (Exception e) {
                                log.error("getSeckillItemFromCache queryItemByIdForMasterWithoutClickUrl error", e);
                        }
                        newData.setMobileSeckillItem(mobileSeckillItem);
                        newData.setTimeStamp(System.currentTimeMillis());
                        // A null config leaves the channel unset; both lookups are also called on
                        // this.
                        MobileSeckillTaskConfig mobileSeckillTaskConfig = getMobileSeckillTaskConfigByKillDate(mobileSeckillItem.getKillTime());
                        newData.setMobileSeckillTaskConfig(mobileSeckillTaskConfig);
                        if(mobileSeckillTaskConfig != null) {
                            MobileSeckillChannel mobileSeckillChannel = getMobileSeckillChannelById(mobileSeckillTaskConfig.getChannelId());
                            newData.setMobileSeckillChannel(mobileSeckillChannel);
                        }
                        newData.setTimeStamp(System.currentTimeMillis());
                        seckillItems.put(seckillItemId, newData);
                        data = newData;
                    } else {
                        seckillItems.remove(seckillItemId);
                        data = null;
                    }
                }
            }
        }
        return data;
    }

    /**
     * Formats the kill date as yyyy-MM-dd in the JVM's default time zone and looks up that day's
     * config. When none exists it falls back to the config stored under a fixed default date, and
     * it returns null only if that is missing too. SimpleDateFormat is not thread-safe, so a new
     * one per call keeps concurrent callers apart.
     */
    @CacheData(interval=10 * 60)
    public MobileSeckillTaskConfig getMobileSeckillTaskConfigByKillDate(
            Date killDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");  
        String dateStr = simpleDateFormat.format(killDate);  
        MobileSeckillTaskConfig taskConfig = mobileSeckillTaskConfigDAO.getMobileSeckillTaskConfigByKillDate(dateStr);
        
        //如果找不到配置取一个默认配置
        if(taskConfig == null) {
            taskConfig = mobileSeckillTaskConfigDAO.getMobileSeckillTaskConfigByKillDate("2015-01-01");
        }
        return taskConfig;
    }

    @CacheData(interval=10 * 60)
    public MobileSeckillChannel getMobileSeckillChannelById(long id) {
        return mobileSeckillChannelDAO.getMobileSeckillChannelById(id);
    }

    @CacheData(interval=10 * 60)
    public List<MobileSeckillChannel> getAllMobileSeckillChannel() {
        return mobileSeckillChannelDAO.getAllMobileSeckillChannel();
    }

    @CacheData(interval=10 * 60)
    public boolean existNoMobileSceneByDate(Date today) {
        return  mobileSeckillDAO.existNoMobileSceneByDate(today);
    }

    /**
     * Builds a Chinese label for how long the item took to sell out, from the gap between killTime
     * and the creation time of the qualification returned by
     * getLastQualificationsByKillTimeAndItemId. Units switch at 61 with truncating division:
     * 45,000 ms gives 45 seconds, 90,000 ms gives 1 minute, and 7,200,000 ms gives 2 hours. It
     * returns null for a null killTime, no qualification, or a gap of 61 hours or more; a negative
     * gap falls into the seconds branch.
     */
    @Override
    public String getSeckillResultByKillTimeAndItemId(Date killTime,
            long itemId) {
        String seckillResult = null;
        long seckillTime = 0; 
        int seckillSeconds = 0;
        if(killTime != null){
            MobileSecKillQualifications qualifications = mobileSecKillQualificationsManager.getLastQualificationsByKillTimeAndItemId(killTime,itemId);
             if(qualifications != null){
                 seckillTime = qualifications.getCreateTime().getTime() - killTime.getTime();
                 if(seckillTime/1000 <61){ //1分钟内拿到的计算为秒
                     seckillSeconds = (int) (seckillTime/1000);
                     seckillResult = String.valueOf(seckillSeconds) +"秒抢完";
                 }else if(seckillTime/60000 <61){ //1小时内拿到的计算为分钟
                     int seckillMinutes = (int) (seckillTime/60000);
                     seckillResult = String.valueOf(seckillMinutes) +"分钟抢完";
                 }else if(seckillTime/3600000 <61){ //61小时内拿到的计算为小时
                     int seckillHours = (int) (seckillTime/3600000);
                     seckillResult = String.valueOf(seckillHours) +"小时抢完";
                 }
             }
        }
        return seckillResult;
    }

    @CacheData(interval=10 * 60)
    public boolean existMobileSceneConfigByDate(Date date) {
        return mobileSeckillDAO.existMobileSceneConfigByDate(date);
    }

    @Override
    public void insertMobileSeckillAttention(
            MobileSeckillAttention mobileSeckillAttention) {
        mobileSeckillAttentionDAO.insertMobileSeckillAttention(mobileSeckillAttention);
    }

    /**
     * Cached with interval 5 * 60 = 300, half that of the other annotated lookups.
     */
    @CacheData(interval=5 * 60)
    public int countMobileSeckillAttentionByCondition(int actionType,long seckillItemId) {
        return mobileSeckillAttentionDAO.countMobileSeckillAttentionByCondition(actionType, seckillItemId);
    }

    @CacheData(interval=10 * 60)
    public List<MobileSeckillItem> getActiveItemListByDateAndType(Date date,
            SeckillItemType type) {
        return mobileSeckillItemDAO.getActiveItemListByDateAndType(date, type);
    }

    @Override
    public MobileSeckillItem getCodeItemByItemIdAndKillTime(long itemId,
            Date killTime) {
        return mobileSeckillItemDAO.getCodeItemByItemIdAndKillTime(itemId, killTime);
    }
}
