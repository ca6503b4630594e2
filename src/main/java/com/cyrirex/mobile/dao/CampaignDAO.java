/*
 * Declares reads and writes for Campaign records: by id, active by id, filtered pages, and by an
 * array of ids.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.Campaign;

import java.util.List;

public interface CampaignDAO {
    public Campaign getCampaignById(int campaignId);

    public Campaign getActiveCampaignById(int campaignId);

    List<Campaign> getCampaigns(int all, String title, int campaignId, int offset, int limit);

    List<Campaign> getCampaigns(Integer[] campaignIds);

    /**
     * Takes the same all, title and campaignId filters as the paged getCampaigns, so the count
     * sizes its pages.
     */
    int countCampaigns(int all, String title, int campaignId);

    int updateCampaign(Campaign campaign);

    void addCampaign(Campaign campaign);
}
