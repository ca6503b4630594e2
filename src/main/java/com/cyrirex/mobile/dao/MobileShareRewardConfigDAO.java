/*
 * Manages share reward configs: an online config, lookups by int id, add and update, and paging by
 * start and limit with a boxed Integer count.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.reward.MobileShareRewardConfig;

import java.util.List;

public interface MobileShareRewardConfigDAO {

    /**
     * 获取上线的晒单信息
     * @return
     */
    MobileShareRewardConfig getOnlineMobileShareRewardConfig();

    MobileShareRewardConfig getMobileShareRewardConfigById(int id);
    
    /**
     * Same int id as getMobileShareRewardConfigById; the FromDB suffix is the only difference in
     * the signature.
     */
    MobileShareRewardConfig getMobileShareRewardConfigByIdFromDB(int id);

    void addMobileShareRewardConfig(MobileShareRewardConfig mobileShareRewardConfig);

    void updateMobileShareRewardConfig(MobileShareRewardConfig mobileShareRewardConfig);

    List<MobileShareRewardConfig> getMobileShareRewardConfigForPage(int start, int limit);

    Integer countMobileShareRewardConfig();

}
