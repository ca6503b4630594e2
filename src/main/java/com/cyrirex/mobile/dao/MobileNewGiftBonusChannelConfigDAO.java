/*
 * Reads channel configs of type MobileNewGiftBonusChannelConfig: one active config picked by
 * channel name, or a list of all active ones; there are no write methods.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileNewGiftBonusChannelConfig;

import java.util.List;

public interface MobileNewGiftBonusChannelConfigDAO {

    /**
     * 根据渠道名称获取返现信息
     * @param channel
     * @return
     */
    MobileNewGiftBonusChannelConfig getMobileNewGiftBonusChannelConfigByChannelWithActiveFromCache(String channel);


    /**
     * 返回所有的可用的渠道新人红包配置
     * @return list
     */
    List<MobileNewGiftBonusChannelConfig> getAllActiveMobileNewGiftBonusChannelConfig();


}
