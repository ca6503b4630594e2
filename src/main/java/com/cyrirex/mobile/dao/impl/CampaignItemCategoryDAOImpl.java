/*
 * Handles the item categories of a campaign through GenericDAO statements. It lists all
 * categories, or only the active ones, for a campaign id; fetches one category by id; and inserts
 * and updates categories. Each id is passed as the bare statement parameter, and
 * updateItemCategory returns the int that update yields.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.CampaignItemCategoryDAO;
import com.cyrirex.mobile.domain.CampaignItemCategory;

import java.util.List;

public class CampaignItemCategoryDAOImpl extends
		GenericDAO<CampaignItemCategory> implements CampaignItemCategoryDAO {

	@Override
	public List<CampaignItemCategory> queryCampaignItemCategoryByCampaignId(
			int campaignId) {
		return super.selectList("queryCampaignItemCategoryByCampaignId", campaignId);
	}

	@Override
	public List<CampaignItemCategory> queryActiveCampaignItemCategoryByCampaignId(
			int campaignId) {
		return super.selectList("queryActiveCampaignItemCategoryByCampaignId", campaignId);
	}

	@Override
	public void addItemCategory(CampaignItemCategory campaignItemCategory) {
		insert("addItemCategory", campaignItemCategory);
	}
	
	@Override
	public int updateItemCategory(CampaignItemCategory campaignItemCategory) {
		return update("updateItemCategory", campaignItemCategory);
	}
	
	@Override
	public CampaignItemCategory getCampaignItemCategory(int categoryId) {
		return selectOne("getCampaignItemCategory", categoryId);
	}

}
