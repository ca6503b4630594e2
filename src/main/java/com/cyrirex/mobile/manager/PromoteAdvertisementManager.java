package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.jfq.AdPackageCacheInfo;
import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ad persistence and lookup. addPromoteAdvertisement returns a boxed Long, so a caller that
 * unboxes the result must guard against null.
 */
public interface PromoteAdvertisementManager {

    public Long addPromoteAdvertisement(
            PromoteAdvertisement promoteAdvertisement);

    public void updatePromoteAdvertisement(
            PromoteAdvertisement promoteAdvertisement);

    public List<PromoteAdvertisement> getCurrentActiveAds();

    public void refreshCurrentActiveAds(List<PromoteAdvertisement> activeAds);

    public PromoteAdvertisement getPromoteAdvertisementById(Long id);

    /**
     * source is a raw int code here, not an enum, so any int value compiles.
     */
    public List<PromoteAdvertisement> getPromoteAdvertisementByAdId(String advertisementIdStr, int source);

    /**
     * 获取上次成功版本的热点数据
     *
     * @return
     */
    public Map<String, Long> getPromoteAdHot(Set<String> adIds);


    /**
     * 获取广告信息
     *
     * @param packageName
     * @return
     */
    public List<AdPackageCacheInfo> getAdInfo(String packageName);

}
