/*
 * Reads and writes campaign records through named statements of GenericDAO. The filtered list and
 * its count both build their parameters with getCampaignParams, so a page from getCampaigns and
 * the total from countCampaigns get the same keys. Lookup by id, lookup by id array, insert and
 * update pass their argument straight to a statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.CampaignDAO;
import com.cyrirex.mobile.domain.Campaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignDAOImpl extends GenericDAO<Campaign> implements
        CampaignDAO {
    
    @Override
    public Campaign getCampaignById(int id) {
        return super.selectOne("getCampaignById", id);
    }
    
    @Override
    public Campaign getActiveCampaignById(int id) {
        return super.selectOne("getActiveCampaignById", id);
    }
    
    @Override
    public List<Campaign> getCampaigns(int all, String title, int campaignId,
            int start, int limit) {
        // start and limit go to selectList as separate arguments rather than into the parameter
        // map.
        return selectList("getCampaigns", getCampaignParams(all, title, campaignId), start, limit);     
    }

    @Override
    public List<Campaign> getCampaigns(Integer[] campaignIds) {
        // An empty array returns an empty list without querying, while a null array throws
        // NullPointerException on the length check.
        if (campaignIds.length == 0) {
            return new ArrayList<>(2);
        }
        return selectList("getCampaignsByIdArray", campaignIds);
    }

    @Override
    public int countCampaigns(int all, String title, int campaignId) {
        return count("countCampaigns", getCampaignParams(all, title, campaignId));
    }
    
    @Override
    public int updateCampaign(Campaign campaign) {
        return update("updateCampaign", campaign);
    }
    
    @Override
    public void addCampaign(Campaign campaign) {
        insert("addCampaign", campaign);
    }
    
    private Map<String, Object> getCampaignParams(int all, String title, int campaignId) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("all", all);
        if (title != null) {
            // The trimmed title gets a trailing %, so " Spring " becomes "Spring%", a starts-with
            // pattern.
            params.put("title", String.format("%s%%", title.trim()));
        }
        // A campaignId of zero or below leaves the key out of the map.
        if (campaignId > 0) {
            params.put("campaignId", campaignId);
        }
        return params;
    }


	
}
