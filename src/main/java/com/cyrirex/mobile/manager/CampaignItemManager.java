package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.CampaignItem;

import java.util.List;

public interface CampaignItemManager {
	/**
	 * categoryId and itemId are boxed, so null can reach the implementation. all 0 keeps active
	 * items only; start is the offset of the first row. Give the count methods the same filter
	 * values as the paged query they go with.
	 */
	public List<CampaignItem> queryCampaignItemsByCategoryAndItemId(int all, int campaignId, Integer categoryId, Long itemId, int start,
			int limit);

	public List<CampaignItem> queryCampaignItemsByCategoryAndTitle(int all, int campaignId, Integer categoryId, String title, int start,
			int limit);

	public int countCampaignItemsByCategoryAndItemId(int all, int campaignId, Integer categoryId, Long itemId);

	public int countCampaignItemsByCategoryAndTitle(int all, int campaignId, Integer categoryId, String title);

	public int xiaJia(long id);

	public int updateCampaignItem(CampaignItem item);

	/**
	 * Declares a checked exception, unlike the other writes here, so callers must handle or
	 * declare it.
	 */
	public void addCampaignItem(CampaignItem item) throws MobileManagerException;

	public CampaignItem getCampaignItem(long id);

	public int updateSort(long id, int position);

	public List<CampaignItem> queryActiveCampaignItemsByApproverName(String approverName);

	public List<CampaignItem> queryActiveCampaignItems();

}
