package com.cyrirex.mobile.manager;

import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.domain.BMCampaign;

public interface BMCampaignManager {

	/**
	 * type is an int filter passed through to the query. The two-argument overload does
	 * without it.
	 */
	public PageBean<BMCampaign> getActiveBMCampaign(int type, int page, int pageSize);

	public PageBean<BMCampaign> getActiveBMCampaign(int page, int pageSize);

	public PageBean<BMCampaign> getBMCampaign(int type, int page, int pageSize);

	/**
	 * Returns a single campaign by id, unlike the paged overload of the same name.
	 */
	public BMCampaign getBMCampaign(int id);

	public int createBMCampaign(BMCampaign bmCampaign);

	public void modifyBMCampaign(BMCampaign bmCampaign);
}
