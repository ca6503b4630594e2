package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.Campaign;
import com.cyrirex.mobile.domain.CampaignInfo;
import com.cyrirex.mobile.domain.CampaignItem;
import com.cyrirex.mobile.domain.CampaignItemInfo;

import java.util.List;

public interface CampaignManager {

	public Campaign getActiveCampaignById(int id);

	public List<CampaignItem> queryActiveCampaignItemList(int campaignId, int categoryId, int pageNo, int pageSize);

	public int countActiveCampaignItem(int campaignId, int categoryId);

	public CampaignInfo getCampaignInfoById(int id);

	/**
	 * Declares a checked exception, unlike getCampaignInfoById.
	 */
	public List<CampaignItemInfo> getActiveCampaignItemPage(int campaignId, int categoryId, int pageNo, int pageSize)
			throws MobileManagerException;

	/**
	 * Three overloads filter by type alone, by name or by status. Each has a count overload with
	 * the same filters for paging. A null literal as the second argument selects the name version.
	 */
	public List<Campaign> getCampaigns(int type, int pageNo, int pageSize);

	public List<Campaign> getCampaigns(int type, String name, int pageNo, int pageSize);

	public List<Campaign> getCampaigns(int type, int status, int pageNo, int pageSize);

	public int countCampaigns(int type);

	public int countCampaigns(int type, String name);

	public int countCampaigns(int type, int status);

	public int updateCampaign(Campaign campaign);

	public int xiaJia(int id);
}
