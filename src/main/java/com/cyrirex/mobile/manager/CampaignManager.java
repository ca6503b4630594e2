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
	 * Three overloads filter by all alone (0: active campaigns only), by title or by campaign id;
	 * start is the offset of the first row and limit the most rows. Each has a count overload with
	 * the same filters for paging. A null literal as the second argument selects the title version.
	 */
	public List<Campaign> getCampaigns(int all, int start, int limit);

	public List<Campaign> getCampaigns(int all, String title, int start, int limit);

	public List<Campaign> getCampaigns(int all, int campaignId, int start, int limit);

	public int countCampaigns(int all);

	public int countCampaigns(int all, String title);

	public int countCampaigns(int all, int campaignId);

	public int updateCampaign(Campaign campaign);

	public int xiaJia(int campaignId);
}
