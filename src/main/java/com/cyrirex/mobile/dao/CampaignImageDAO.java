/*
 * Declares queries and writes for CampaignImage rows, keyed by campaign id, CampaignImageType and
 * an int style; the three together name a single image, as the get and delete methods show.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.CampaignImage;
import com.cyrirex.mobile.domain.CampaignImageType;

import java.util.List;

public interface CampaignImageDAO {
	List<CampaignImage> queryCampaignImageByCampainIdAndImageType(int campaignId,CampaignImageType type);
	List<CampaignImage> queryCampaignImageByImageType(CampaignImageType type);
	
	CampaignImage queryCampaignImageByCampainIdAndImageTypeAndStyle(int campaignId,CampaignImageType type, int style);
	
	void addCampaignImage(CampaignImage image);
	/**
	 * Takes a boxed Integer, unlike the primitive int campaign ids in the other methods here.
	 */
	void deleteCampaignImageByCampaignId(Integer campaignId);
	
	public void deleteCampaignImageByCampaignIdAndImageTypeAndStyle(int campaignId,CampaignImageType type, int style);

	void updateCampaignImage(CampaignImage image);
}
