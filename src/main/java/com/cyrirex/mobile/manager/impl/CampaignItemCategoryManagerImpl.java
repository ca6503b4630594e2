/*
 * Updates and lists campaign item categories through the injected DAO.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.CampaignItemCategoryDAO;
import com.cyrirex.mobile.domain.CampaignItemCategory;
import com.cyrirex.mobile.manager.CampaignItemCategoryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CampaignItemCategoryManagerImpl implements CampaignItemCategoryManager{
	
	@Autowired
	private CampaignItemCategoryDAO campaignItemCategoryDAO;

	@Override
	public int updateItemCategory(CampaignItemCategory campaignItemCategory) {
		// A null category, or an id of 0 or less, returns 0 without calling the DAO.
		if(campaignItemCategory == null || campaignItemCategory.getId() <= 0)
			return 0;
		return campaignItemCategoryDAO.updateItemCategory(campaignItemCategory);
	}
	
	public int hide(int categoryId){
		// The object sent holds only the id and state 0, so an id of 0 or less returns 0 through
		// the guard.
		CampaignItemCategory category = new CampaignItemCategory();
		category.setId(categoryId);
		category.setState(0);
		return updateItemCategory(category);
	}

	@Override
	public List<CampaignItemCategory> getActiveCampaignCategory(int campaignId) {
		return campaignItemCategoryDAO
				.queryActiveCampaignItemCategoryByCampaignId(campaignId);
	}

}
