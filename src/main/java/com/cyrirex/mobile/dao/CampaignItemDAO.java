/*
 * Declares storage for CampaignItem rows: pages by campaign and category with matching counts, all
 * or only active, a filtered search, single lookup by long id, add and update, and reverse lookup
 * of campaign ids from an item id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.CampaignItem;

import java.util.List;

public interface CampaignItemDAO {
	/**
	 * Paired with countCampaignItemByCampaignId, which takes the same campaign and category ids,
	 * to compute page totals.
	 */
	List<CampaignItem> queryCampaignItemListByCampaignId(int campaignId,int categoryId,int offset,int limit);
	int countCampaignItemByCampaignId(int campaignId,int categoryId);
	
	List<CampaignItem> queryActiveCampaignItemListByCampaignId(int campaignId,int categoryId,int offset,int limit);
	int countActiveCampaignItemByCampaignId(int campaignId,int categoryId);
	
	boolean checkExistsCampaignItemByCampaignIdAndCategoryId(int campaignId,int categoryId);
	
	/**
	 * categoryId and itemId are boxed, so null may be passed; all and campaignId are
	 * primitives.
	 */
	List<CampaignItem> queryCampaignItems(int all, int campaignId, Integer categoryId, Long itemId, String title,int offset,int limit);
	
	/**
	 * Takes the same filters as queryCampaignItems without offset and limit, so it gives that
	 * search's total.
	 */
	int countCampaignItems(int all, int campaignId, Integer categoryId, Long itemId, String title);
	
	CampaignItem getCampaignItem(long id);
	
	int updateCampaignItem(CampaignItem campaignItem);
	
	void addCampaignItem(CampaignItem campaignItem);
	
	/**
	 * Returns a list, so one item id can yield several campaign ids.
	 */
	List<Integer> getCampaignIdByItemId(long itemId);
	
	List<CampaignItem> queryActiveCampaignItemsByApproverName(String approver);
	
	List<CampaignItem> queryActiveCampaignItems();
	
}
