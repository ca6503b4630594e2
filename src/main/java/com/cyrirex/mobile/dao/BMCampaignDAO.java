package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.BMCampaign;

import java.util.List;

public interface BMCampaignDAO {
    BMCampaign selectBMCampaignById(int bmCampaignId);

    /**
     * Overloads with and without type; use the countActiveBMCampaign overload with the same
     * arguments for totals.
     */
    List<BMCampaign> selectActiveBMCampaign(int type, int offset, int limit);

    List<BMCampaign> selectActiveBMCampaign(int offset, int limit);

    int countActiveBMCampaign(int type);

    int countActiveBMCampaign();    

    List<BMCampaign> selectBMCampaign(int type, int offset, int limit);

    int countBMCampaign(int type);

    int insertBMCampaign(BMCampaign bmCampaign);

    void updateBMCampaign(BMCampaign bmCampaign);
}
