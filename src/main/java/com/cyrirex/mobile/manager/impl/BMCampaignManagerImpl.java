/*
 * Serves BMCampaign records as PageBean pages or single rows, and passes inserts and updates
 * straight to the injected DAO. Each page holds a DAO slice at offset (page - 1) * pageSize, so
 * page 1 starts at row 0, plus the matching total row count. The active listings come both with
 * and without a type filter.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.domain.PageBean;
import com.cyrirex.mobile.dao.BMCampaignDAO;
import com.cyrirex.mobile.domain.BMCampaign;
import com.cyrirex.mobile.manager.BMCampaignManager;

import javax.annotation.Resource;

public class BMCampaignManagerImpl implements BMCampaignManager {

	@Resource
	private BMCampaignDAO bmCampaignDAO;
	
	@CacheData(interval=600)
	public PageBean<BMCampaign> getActiveBMCampaign(int type,int page, int pageSize) {
		PageBean<BMCampaign> pageBean = new PageBean<BMCampaign>();
		pageBean.setList(bmCampaignDAO.selectActiveBMCampaign(type, (page - 1) * pageSize, pageSize));
		pageBean.setTotalRows(bmCampaignDAO.countActiveBMCampaign(type));
		return pageBean;
	}

	/**
	 * Reads through selectBMCampaign and countBMCampaign instead of the active queries, and
	 * carries no CacheData annotation.
	 */
	public PageBean<BMCampaign> getBMCampaign(int type,int page, int pageSize) {
		PageBean<BMCampaign> pageBean = new PageBean<BMCampaign>();
		pageBean.setList(bmCampaignDAO.selectBMCampaign(type, (page - 1) * pageSize, pageSize));
		pageBean.setTotalRows(bmCampaignDAO.countBMCampaign(type));
		return pageBean;
	}

	@Override
	@CacheData(interval=600)
	public BMCampaign getBMCampaign(int id) {
		return bmCampaignDAO.selectBMCampaignById(id);
	}

	@Override
	public int createBMCampaign(BMCampaign bmCampaign) {
		return bmCampaignDAO.insertBMCampaign(bmCampaign);
	}

	@Override
	public void modifyBMCampaign(BMCampaign bmCampaign) {
		bmCampaignDAO.updateBMCampaign(bmCampaign);

	}

	@Override
	@CacheData(interval=600)
	public PageBean<BMCampaign> getActiveBMCampaign(int page, int pageSize) {
		PageBean<BMCampaign> pageBean = new PageBean<BMCampaign>();
		pageBean.setList(bmCampaignDAO.selectActiveBMCampaign((page - 1) * pageSize, pageSize));
		pageBean.setTotalRows(bmCampaignDAO.countActiveBMCampaign());
		return pageBean;
	}
}
