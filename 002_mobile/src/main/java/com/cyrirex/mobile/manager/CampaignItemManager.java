package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.CampaignItem;

import java.util.List;

public interface CampaignItemManager {
	/**
	 * status and itemId are boxed, so null can reach the implementation. Give the count methods
	 * the same filter values as the paged query they go with.
	 */
	public List<CampaignItem> queryCampaignItemsByCategoryAndItemId(int campaignId, int categoryId, Integer status, Long itemId, int pageNo,
			int pageSize);

	public List<CampaignItem> queryCampaignItemsByCategoryAndTitle(int campaignId, int categoryId, Integer status, String title, int pageNo,
			int pageSize);

	public int countCampaignItemsByCategoryAndItemId(int campaignId, int categoryId, Integer status, Long itemId);

	public int countCampaignItemsByCategoryAndTitle(int campaignId, int categoryId, Integer status, String title);

	public int xiaJia(long id);

	public int updateCampaignItem(CampaignItem campaignItem);

	/**
	 * Declares a checked exception, unlike the other writes here, so callers must handle or
	 * declare it.
	 */
	public void addCampaignItem(CampaignItem campaignItem) throws MobileManagerException;

	public CampaignItem getCampaignItem(long id);

	public int updateSort(long id, int sort);

	public List<CampaignItem> queryActiveCampaignItemsByApproverName(String approverName);

	public List<CampaignItem> queryActiveCampaignItems();

}
