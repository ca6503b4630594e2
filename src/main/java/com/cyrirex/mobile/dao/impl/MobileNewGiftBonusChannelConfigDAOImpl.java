/*
 * Reads gift-bonus channel configurations in two ways: one lookup of the active config for a
 * single channel, and one list of all active configs. The single-channel lookup puts an empty
 * instance in place of a missing row, so a caller can't use null to tell that a channel is absent
 * and has to inspect the returned object's fields.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileNewGiftBonusChannelConfigDAO;
import com.cyrirex.mobile.domain.MobileNewGiftBonusChannelConfig;

import java.util.List;

public class MobileNewGiftBonusChannelConfigDAOImpl extends GenericDAO<MobileNewGiftBonusChannelConfig> implements MobileNewGiftBonusChannelConfigDAO {

    @Override
    @CacheData(interval = 300)
    public MobileNewGiftBonusChannelConfig getMobileNewGiftBonusChannelConfigByChannelWithActiveFromCache(String channel) {
        // The channel is passed without any check, so a null or empty value goes straight to the
        // statement.
        MobileNewGiftBonusChannelConfig mobileNewGiftBonusChannelConfig = selectOne("getMobileNewGiftBonusChannelConfigByChannelWithActive", channel);
        // Never returns null. A channel with no active config yields a blank instance.
        if (mobileNewGiftBonusChannelConfig == null) {
            mobileNewGiftBonusChannelConfig = new MobileNewGiftBonusChannelConfig();
        }
        return mobileNewGiftBonusChannelConfig;
    }

    @Override
    public List<MobileNewGiftBonusChannelConfig> getAllActiveMobileNewGiftBonusChannelConfig() {
        return selectList("getAllActiveMobileNewGiftBonusChannelConfig");
    }
}
