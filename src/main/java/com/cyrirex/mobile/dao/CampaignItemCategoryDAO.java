/*
 * Declares reads and writes of CampaignItemCategory rows: all or only active ones for a campaign
 * id, one by category id, adding one and updating one with an int result.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.CampaignItemCategory;

import java.util.List;

public interface CampaignItemCategoryDAO {
	public List<CampaignItemCategory> queryCampaignItemCategoryByCampaignId(int campaignId);
	
	public List<CampaignItemCategory> queryActiveCampaignItemCategoryByCampaignId(int campaignId);
	
	public void addItemCategory(CampaignItemCategory campaignItemCategory);
	
	public int updateItemCategory(CampaignItemCategory campaignItemCategory);
	
	public CampaignItemCategory getCampaignItemCategory(int categoryId);
}
