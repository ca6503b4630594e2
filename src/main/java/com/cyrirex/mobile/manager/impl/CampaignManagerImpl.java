/*
 * Serves campaign data for the mobile layer by forwarding to campaign, image, item and category
 * DAOs and combining their results. getCampaignInfoById and getActiveCampaignItemPage build
 * composite views. The first joins a campaign with its list banners, its overall item count and
 * the categories that still hold items. The second pairs each campaign item on a page with its
 * item from iCItemManager. The list and count overloads forward to one DAO query each, and xiaJia
 * ends a campaign and then hands each of its active items to campaignItemManager.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.item.domain.Item;
import com.cyrirex.item.manager.ICItemManager;
import com.cyrirex.mobile.dao.CampaignDAO;
import com.cyrirex.mobile.dao.CampaignImageDAO;
import com.cyrirex.mobile.dao.CampaignItemCategoryDAO;
import com.cyrirex.mobile.dao.CampaignItemDAO;
import com.cyrirex.mobile.domain.Campaign;
import com.cyrirex.mobile.domain.CampaignImage;
import com.cyrirex.mobile.domain.CampaignImageType;
import com.cyrirex.mobile.domain.CampaignInfo;
import com.cyrirex.mobile.domain.CampaignItem;
import com.cyrirex.mobile.domain.CampaignItemCategory;
import com.cyrirex.mobile.domain.CampaignItemInfo;
import com.cyrirex.mobile.manager.CampaignItemManager;
import com.cyrirex.mobile.manager.CampaignManager;
import com.cyrirex.mobile.manager.MobileItemManager;
import com.cyrirex.mobile.manager.MobileManagerException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CampaignManagerImpl implements CampaignManager {

	private Log log = LogFactory.getLog(CampaignManagerImpl.class);

	@Autowired
	private CampaignDAO campaignDAO;

	@Autowired
	private CampaignImageDAO campaignImageDAO;
	
	@Autowired
	private CampaignItemDAO campaignItemDAO;
	
	@Autowired
	private CampaignItemCategoryDAO campaignItemCategoryDAO;
	
	@Autowired
	private MobileItemManager mobileItemManager;
	
	@Autowired
	private CampaignItemManager campaignItemManager;
	@Autowired
	private ICItemManager iCItemManager;
	
	
	public Campaign getActiveCampaignById(int id) {
		return campaignDAO.getActiveCampaignById(id);
	}

	/**
	 * pageNo is 1-based: pageNo 3 with pageSize 20 gives start (3-1)*20 = 40, the row offset
	 * handed to the DAO.
	 */
	public List<CampaignItem> queryActiveCampaignItemList(int campaignId, int categoryId, int pageNo, int pageSize) {
		int start = (pageNo-1) * pageSize;
		return campaignItemDAO.queryActiveCampaignItemListByCampaignId(campaignId, categoryId, start, pageSize);
	}

	public int countActiveCampaignItem(int campaignId, int categoryId) {
		return campaignItemDAO.countActiveCampaignItemByCampaignId(campaignId, categoryId);
	}
	
	@CacheData(interval=10 * 60)
	public CampaignInfo getCampaignInfoById(int id) {
		// A campaign that is not active yields null, so the other DAO calls are skipped and
		// callers get no partial info.
		Campaign campaign = campaignDAO.getActiveCampaignById(id);
		if (campaign == null) {
			return null;
		}
		CampaignInfo info = new CampaignInfo();
		info.setCampaign(campaign);
		//banner
		List<CampaignImage> bannerForItemList = campaignImageDAO.queryCampaignImageByCampainIdAndImageType(id, CampaignImageType.ITEM_LIST_BANNER);
		info.setBannerForItemList(bannerForItemList);
		//total rows
		int totalRows = this.countActiveCampaignItem(id, 0);
		info.setTotalRows(totalRows);
		//category
		List<CampaignItemCategory> activeCatList =  campaignItemCategoryDAO.queryActiveCampaignItemCategoryByCampaignId(id);
		if (activeCatList != null && !activeCatList.isEmpty()) {
			//remove category not exists any item
			List<CampaignItemCategory> catList = null;
			Map<Integer, Integer> rowsForCat = null;
			for (CampaignItemCategory cic : activeCatList) {
				if (campaignItemDAO.checkExistsCampaignItemByCampaignIdAndCategoryId(id, cic.getId())) {
					if (catList == null) {catList = new ArrayList<CampaignItemCategory>(activeCatList.size() + 1);}
					catList.add(cic);
					//total for category
					int rows = countActiveCampaignItem(id, cic.getId());
					// Capacity size+1 with load factor 1 means the map never resizes, since it
					// holds at most one entry per active category.
					if (rowsForCat == null) {rowsForCat = new HashMap<Integer, Integer>(activeCatList.size() + 1, 1);}
					rowsForCat.put(cic.getId(), rows);
				} else {
					log.error("campaign_id=" + id + ",cat_id="+cic.getId()+" not found item");
				}
			}
			info.setCatList(catList);	
			info.setRowsForCat(rowsForCat);
		}
		return info;
	}
	
	@CacheData(interval=10 * 60)
	public List<CampaignItemInfo> getActiveCampaignItemPage(int campaignId, int categoryId, int pageNo, int pageSize) throws MobileManagerException {
		// Items that iCItemManager does not return are dropped, so a page can hold fewer than
		// pageSize entries; a null or empty DAO result gives a new empty list, never null.
		List<CampaignItem> cItemList = queryActiveCampaignItemList(campaignId, categoryId, pageNo, pageSize);
		if (cItemList == null || cItemList.isEmpty()) {
			return new ArrayList<CampaignItemInfo>();
		}
		List<CampaignItemInfo> itemList = new ArrayList<CampaignItemInfo>(cItemList.size());
		for (CampaignItem cItem : cItemList) {
			Item item = iCItemManager.queryItemByIdFromCache(cItem.getItemId(), true);
			if (item != null) {
				CampaignItemInfo cii = new CampaignItemInfo();
				cii.setCampaignItem(cItem);
				cii.setItem(item);
				itemList.add(cii);
			}
		}
		return itemList;
	}

	@Override
	public List<Campaign> getCampaigns(int all, int start, int limit) {
		// The overloads pass null as title and 0 as campaignId wherever that filter is not given;
		// the countCampaigns overloads use the same values, so a count matches its list.
		return this.campaignDAO.getCampaigns(all, null, 0, start, limit);
	}

	@Override
	public List<Campaign> getCampaigns(int all, String title, int start, int limit) {
		return this.campaignDAO.getCampaigns(all, title, 0, start, limit);
	}

	@Override
	public List<Campaign> getCampaigns(int all, int campaignId, int start, int limit) {
		return this.campaignDAO.getCampaigns(all, null, campaignId, start, limit);
	}

	@Override
	public int countCampaigns(int all) {
		return this.campaignDAO.countCampaigns(all, null, 0);
	}

	@Override
	public int countCampaigns(int all, String title) {
		return this.campaignDAO.countCampaigns(all, title, 0);
	}

	@Override
	public int countCampaigns(int all, int campaignId) {
		return this.campaignDAO.countCampaigns(all, null, campaignId);
	}

	@Override
	public int updateCampaign(Campaign campaign) {
		return this.campaignDAO.updateCampaign(campaign);
	}
	@Override
	public int xiaJia(int campaignId){
		// The loaded campaign gets its id set and its end time set to now before the update. Then
		// every active item is fetched in one page: the count sizes the page and offset 0 starts
		// it, so all counted items come back at once. Each item goes to
		// campaignItemManager.xiaJia, and 1 is returned whatever the update returns.
		Campaign campaign = this.campaignDAO.getCampaignById(campaignId);
		campaign.setId(campaignId);
		campaign.setEndTime(new Date());
		this.campaignDAO.updateCampaign(campaign);
		int count = this.campaignItemDAO.countActiveCampaignItemByCampaignId(campaignId, 0);
		List<CampaignItem> citems = this.campaignItemDAO.queryActiveCampaignItemListByCampaignId(campaignId, 0, 0, count);
		for(CampaignItem c:citems){
			this.campaignItemManager.xiaJia(c.getId());
		}
		return 1;
	}
	
}
