/*
 * Stores and queries campaign images keyed by campaign id, CampaignImageType and style through
 * GenericDAO statements. Every method that takes a type passes its getType() value to the
 * statement, not the enum itself, so a null type throws NullPointerException. Both delete methods
 * run through update rather than a delete call. One passes the campaign id alone; the other passes
 * the id, type and style together.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.CampaignImageDAO;
import com.cyrirex.mobile.domain.CampaignImage;
import com.cyrirex.mobile.domain.CampaignImageType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignImageDAOImpl extends GenericDAO<CampaignImage> implements CampaignImageDAO {

	@Override
	public List<CampaignImage> queryCampaignImageByCampainIdAndImageType(int campaignId, CampaignImageType type) {
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
        params.put("campaignId", campaignId);
        params.put("type", type.getType());
        return super.selectList("queryCampaignImageByCampainIdAndImageType", params);
	}

	@Override
	public CampaignImage queryCampaignImageByCampainIdAndImageTypeAndStyle(int campaignId, CampaignImageType type, int style) {
        // The result comes from selectOne, so the campaign, type and style keys are expected to
        // pick out a single row.
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
        params.put("campaignId", campaignId);
        params.put("type", type.getType());
        params.put("style", style);
        return super.selectOne("queryCampaignImageByCampainIdAndImageTypeAndStyle", params);
	}
	
	@Override
	public List<CampaignImage> queryCampaignImageByImageType(CampaignImageType type) {
		return super.selectList("queryCampaignImageByImageType", type.getType());
	}

	@Override
	public void addCampaignImage(CampaignImage campaignImage) {
		super.insert("addCampaignImage", campaignImage);
	}

	@Override
	public void deleteCampaignImageByCampaignId(Integer campaignId) {
		// Removing every image of a campaign goes through update with the campaign id as the only
		// parameter.
		super.update("deleteCampaignImageByCampaignId", campaignId);
		
	}

	@Override
	public void deleteCampaignImageByCampaignIdAndImageTypeAndStyle(
			int campaignId, CampaignImageType type,
			int style) {
        // Builds the same three keys as queryCampaignImageByCampainIdAndImageTypeAndStyle, so both
        // statements receive identical parameters.
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0F);
        params.put("campaignId", campaignId);
        params.put("type", type.getType());
        params.put("style", style);
		super.update("deleteCampaignImageByCampaignIdAndImageTypeAndStyle", params);
	}

	@Override
	public void updateCampaignImage(CampaignImage campaignImage) {
		super.update("updateCampaignImage", campaignImage);
	}

}
