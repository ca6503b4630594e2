package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.CampaignItem;

import java.util.List;

public interface CampaignItemDAO {
	List<CampaignItem> queryCampaignItemListByCampaignId(int campaignId,int status,int offset,int limit);
	int countCampaignItemByCampaignId(int campaignId,int status);
	
	List<CampaignItem> queryActiveCampaignItemListByCampaignId(int campaignId,int status,int offset,int limit);
	int countActiveCampaignItemByCampaignId(int campaignId,int status);
	
	boolean checkExistsCampaignItemByCampaignIdAndCategoryId(int campaignId,int categoryId);
	
	/**
	 * categoryId and userId are boxed, so null may be passed; campaignId and status are
	 * primitives.
	 */
	List<CampaignItem> queryCampaignItems(int campaignId, int status, Integer categoryId, Long userId, String keywords,int offset,int limit);
	
	/**
	 * Same filters as queryCampaignItems without paging; keep the two parameter lists in step.
	 */
	int countCampaignItems(int campaignId, int status, Integer categoryId, Long userId, String keywords);
	
	CampaignItem getCampaignItem(long itemId);
	
	int updateCampaignItem(CampaignItem campaignItem);
	
	void addCampaignItem(CampaignItem campaignItem);
	
	/**
	 * One itemId can map to several campaign ids, hence the list.
	 */
	List<Integer> getCampaignIdByItemId(long itemId);
	
	List<CampaignItem> queryActiveCampaignItemsByApproverName(String approver);
	
	List<CampaignItem> queryActiveCampaignItems();
	
}
