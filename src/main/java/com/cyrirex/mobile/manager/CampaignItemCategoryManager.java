/*
 * Updates, lists and hides campaign item categories; updating and hiding return an int, and
 * listing is per campaign id.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.CampaignItemCategory;

import java.util.List;

public interface CampaignItemCategoryManager {
	public int updateItemCategory(CampaignItemCategory campaignItemCategory);
	public List<CampaignItemCategory> getActiveCampaignCategory(int campaignId);
	public int hide(int categoryId);
}
