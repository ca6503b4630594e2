/*
 * Looks up active new-gift bonus configs by channel in two ways: through the DAO's own cached
 * query, or through a local map of all active configs. The map is rebuilt when it is missing or
 * when the 10-minute check on timestamp passes. The check runs once without a lock and again
 * inside it, so only one waiting thread per instance reloads.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.mobile.dao.MobileNewGiftBonusChannelConfigDAO;
import com.cyrirex.mobile.domain.MobileNewGiftBonusChannelConfig;
import com.cyrirex.mobile.manager.MobileNewGiftBonusChannelConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileNewGiftBonusChannelConfigManagerImpl implements
		MobileNewGiftBonusChannelConfigManager {
	@Autowired
	private MobileNewGiftBonusChannelConfigDAO mobileNewGiftBonusChannelConfigDAO;
    /**
     * The map is static and shared by all instances, while the timestamp and lock belong to each
     * instance. A reload fills a new map and publishes it whole, so readers see the old map or the
     * new one.
     */
    private static volatile Map<String, MobileNewGiftBonusChannelConfig>  channelConfigMap;
    
    /**
     * Set at construction, so a new instance reuses an existing static map until its own 10-minute
     * check passes.
     */
    private long timestamp=System.currentTimeMillis();
    /**
     * The lock is per instance, so two instances can reload at once. Each publishes a whole map,
     * and the last write wins.
     */
    private Object lock=new Object();

	@Override
	public MobileNewGiftBonusChannelConfig getMobileNewGiftBonusChannelConfigByChannelWithActive(
			String channel) {
		MobileNewGiftBonusChannelConfig mobileNewGiftBonusChannelConfig = mobileNewGiftBonusChannelConfigDAO
				.getMobileNewGiftBonusChannelConfigByChannelWithActiveFromCache(channel);
		// A config with id 0 or below counts as missing, so it returns null just like a null
		// result.
		if (mobileNewGiftBonusChannelConfig == null
				|| mobileNewGiftBonusChannelConfig.getId() <= 0) {
			return null;
		}
		return mobileNewGiftBonusChannelConfig;
	}

	@Override
	public MobileNewGiftBonusChannelConfig getActiveChannelConfigByChannelFromCache(
			String channel) {
	    // A null channel returns null before the cache is touched.
	    if (channel==null) {
	        return null;
        }
	    
	    // 缓存为空或超过10分钟时重新加载
	    if (channelConfigMap == null||Tf8DateUtils.moreThanMinutes(timestamp,10)) {
	        synchronized (lock) {
	            if (channelConfigMap==null||Tf8DateUtils.moreThanMinutes(timestamp,10)) {
	                // The timestamp is reset before the query. If the query throws while an old
	                // map exists, that map stays for another 10 minutes.
	                timestamp=System.currentTimeMillis();
	                List<MobileNewGiftBonusChannelConfig> list=mobileNewGiftBonusChannelConfigDAO.getAllActiveMobileNewGiftBonusChannelConfig();
                    Map<String, MobileNewGiftBonusChannelConfig> map=new HashMap<String, MobileNewGiftBonusChannelConfig>();
	                if (!CollectionUtils.isEmpty(list)) {
                        for (MobileNewGiftBonusChannelConfig m : list) {
                            // If two configs share a channel, the later one in the list replaces
                            // the earlier one.
                            map.put(m.getChannel(), m);
                        }
                    }
                    channelConfigMap=map;
	            }
            }
        }
	    
		// Null when no active config has this channel.
		return channelConfigMap.get(channel);
	}

}
