package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.Campaign;

import java.util.List;

public interface CampaignDAO {
    public Campaign getCampaignById(int campaignId);

    public Campaign getActiveCampaignById(int campaignId);

    List<Campaign> getCampaigns(int status, String campaignName, int listType, int offset, int limit);

    /**
     * Takes an id array with no status, name or paging arguments, unlike the overload above.
     */
    List<Campaign> getCampaigns(Integer[] campaignIds);

    int countCampaigns(int status, String campaignName, int listType);

    int updateCampaign(Campaign campaign);

    void addCampaign(Campaign campaign);
}
