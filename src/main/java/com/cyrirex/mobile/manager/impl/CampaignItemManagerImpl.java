/*
 * Manages campaign items and keeps, for each one, a matching ItemTF8 row in the item table, found
 * by item id with category 10 and subcategory equal to the campaign id. Adds, updates and
 * takedowns change both rows together and then refresh the item's cached copy through
 * flushItemByItemId. The TF8 rate comes from ICTf8RateConfigManager, and the item rate is stored
 * as a fraction.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.cache.CacheContext;
import com.cyrirex.dao.ItemDAO;
import com.cyrirex.domain.ItemTF8;
import com.cyrirex.item.manager.ICItemManager;
import com.cyrirex.item.manager.ICTf8RateConfigManager;
import com.cyrirex.mobile.dao.CampaignItemDAO;
import com.cyrirex.mobile.domain.CampaignItem;
import com.cyrirex.mobile.manager.CampaignItemManager;
import com.cyrirex.mobile.manager.MobileManagerException;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CampaignItemManagerImpl implements CampaignItemManager {

	@Autowired
	private CampaignItemDAO campaignItemDAO;

	@Autowired
	private ItemDAO itemDAO;
	
	@Autowired
	private ICTf8RateConfigManager iCTf8RateConfigManager;
	
	@Autowired
	private ICItemManager icItemManager;

	@Override
	public List<CampaignItem> queryCampaignItemsByCategoryAndItemId(int all,
			int campaignId, Integer categoryId, Long itemId,int start,int limit) {
		return campaignItemDAO.queryCampaignItems(all, campaignId, categoryId,
				itemId, null,start,limit);
	}

	@Override
	public List<CampaignItem> queryCampaignItemsByCategoryAndTitle(int all,
			int campaignId, Integer categoryId, String title, int start, int limit) {
		return campaignItemDAO.queryCampaignItems(all, campaignId, categoryId,
				null, title,start,limit);
	}

	@Override
	public int countCampaignItemsByCategoryAndItemId(int all, int campaignId,
			Integer categoryId, Long itemId) {
		return campaignItemDAO.countCampaignItems(all, campaignId, categoryId,
				itemId, null);
	}

	@Override
	public int countCampaignItemsByCategoryAndTitle(int all, int campaignId,
			Integer categoryId, String title) {
		return campaignItemDAO.countCampaignItems(all, campaignId, categoryId,
				null, title);
	}

	@Override
	public int xiaJia(long id) {
		// Returns 0 for a missing campaign item; otherwise ends the campaign row now, and when a
		// matching ItemTF8 exists, ends that row too, refreshes the cache and adds 1 to the
		// result.
		CampaignItem campaignItem = campaignItemDAO.getCampaignItem(id);
		if(campaignItem == null)
			return 0;
		CampaignItem item = new CampaignItem();
		item.setId(id);
		item.setEndTime(new Date());
		int result = campaignItemDAO.updateCampaignItem(item);
		
		ItemTF8 itemTF8 = getItemTF8ForMobileCampaign(campaignItem.getItemId(), campaignItem.getCampaignId());
		if(itemTF8 == null)
			return result;
		itemTF8.setEnd(new Date());
		itemDAO.updateItem(itemTF8);
		flushItemByItemId(campaignItem.getItemId());
		
		return result+1;
	}
	
	private void flushItemByItemId(long itemId){
		// The flag is reset in finally, so it is cleared even when the query fails, and refresh
		// exceptions are swallowed so they never fail the caller.
		try{
			CacheContext.refreshFlag.set(true);
			icItemManager.queryItemByIdFromCache(itemId, true);
		}catch(Exception e){
			//do nothing here 
		}finally{
			CacheContext.refreshFlag.set(false);
		}
	}

	@Override
	public int updateCampaignItem(CampaignItem item) {
		Date now = new Date();
		if (item == null || item.getCampaignId() == null)
			return 0;
		
		// tfbRateType 1 takes getCurrentGaoFanTf8Rate, and any other value, null included, takes
		// the common rate; addCampaignItem uses the same rule.
		if(item.getTfbRateType()!=null && item.getTfbRateType().intValue()==1){
			item.setTfbRate(iCTf8RateConfigManager.getCurrentGaoFanTf8Rate());
		}else{
			item.setTfbRate(iCTf8RateConfigManager.getCurrentCommonTf8Rate());	
		}
		
		ItemTF8 existsItemTF8 = getItemTF8ForMobileCampaign(
				item.getItemId(), item.getCampaignId());
		int itemTF8Result;
		if (existsItemTF8 != null) {
			if(item.getTfbRate().intValue() != existsItemTF8.getTfbRate().intValue())//判断淘粉吧折扣率是否相同，相同才能更新
				return 0;
			Float currentRate = item.getRate() / 100.0f;//百分比转为小数
			// Rate 15 becomes 0.15f and must equal the stored Float exactly; an earlier start
			// returns 0, a future start closes the old row and inserts a new one, and otherwise
			// the row is rewritten keeping the earlier start.
			if (currentRate.equals(existsItemTF8.getRate())) {
				long id = existsItemTF8.getId();
				//只更新时间,创建时间不能在ItemTF8数据之前
				if (item.getStartTime().before(existsItemTF8.getStart())) {
					return 0;
				}
				if (item.getStartTime().after(now)) {//创建时间在现在之后，证明是计划商品 ,存在修改老的结束时间
					existsItemTF8.setEnd(now);
					itemDAO.updateItem(existsItemTF8);
					ItemTF8 newItemTF8 = toItemTF8(item);
					itemTF8Result = addItemTF8(newItemTF8);
				} else {
					ItemTF8 updateItemTF8 = toItemTF8(item);
					if (item.getStartTime().after(existsItemTF8.getStart())) {//开始时间晚于已有数据时保留原开始时间
						updateItemTF8.setStart(existsItemTF8.getStart());
					}
					updateItemTF8.setId(id);
					itemDAO.updateItem(updateItemTF8);
					itemTF8Result = 1;
				}
			} else {
				// A changed rate closes the existing row now and inserts a new one that starts no
				// earlier than now.
				existsItemTF8.setEnd(now);
				itemDAO.updateItem(existsItemTF8);
				if (item.getStartTime().before(now)) {
					item.setStartTime(now);
				}
				ItemTF8 newItemTF8 = toItemTF8(item);
				itemTF8Result = addItemTF8(newItemTF8);
			}
		} else {
			// The clamp changes item itself, so the campaign row below is saved with the clamped
			// start too.
			if (item.getStartTime().before(now)) {
				item.setStartTime(now);
			}
			ItemTF8 newItemTF8 = toItemTF8(item);
			itemTF8Result = addItemTF8(newItemTF8);
		}
		// Runs only when no early return fired; the product is 0 when either write reports 0.
		int campaignItemResult = campaignItemDAO.updateCampaignItem(item);
		flushItemByItemId(item.getItemId());
		return campaignItemResult * itemTF8Result;
	}

	@Override
	public void addCampaignItem(CampaignItem item) throws MobileManagerException {
		if (item == null || item.getItemId() == null
				|| item.getCampaignId() == null)
			throw new MobileManagerException("专场商品添加失败。");
		ItemTF8 itemTF8 = getItemTF8ForMobileCampaign(item.getItemId(),
				item.getCampaignId());
		//itemTF8先验证后创建，防止Item多次开始，不知道之前的状态
		if (itemTF8 != null) {
			throw new MobileManagerException(String.format(
					"专场商品%d已经存在于mms_items表。", item.getItemId()));
		}
		
		if(item.getTfbRateType()!=null && item.getTfbRateType().intValue()==1){
			item.setTfbRate(iCTf8RateConfigManager.getCurrentGaoFanTf8Rate());
		}else{
			item.setTfbRate(iCTf8RateConfigManager.getCurrentCommonTf8Rate());	
		}
		
		itemTF8 = toItemTF8(item);

		// The campaign row is inserted before the ItemTF8 row, and any exception from either
		// insert is rethrown as MobileManagerException.
		try {
			campaignItemDAO.addCampaignItem(item);
			itemDAO.addItem(itemTF8);
			flushItemByItemId(item.getItemId());
		} catch (Exception e) {
			throw new MobileManagerException("商品添加失败。");
		}
	}

	@Override
	public CampaignItem getCampaignItem(long id) {
		return campaignItemDAO.getCampaignItem(id);
	}

	@Override
	public int updateSort(long id, int position) {
		// Only the id and position are set on the object passed to the update.
		CampaignItem item = new CampaignItem();
		item.setId(id);
		item.setPosition(position);
		return campaignItemDAO.updateCampaignItem(item);
	}

	/**
	 * Category 10 and the campaign id as subcategory are the pair getItemTF8ForMobileCampaign
	 * matches on; volume starts at 0.
	 */
	private ItemTF8 toItemTF8(CampaignItem item) {
		ItemTF8 itemTF8 = new ItemTF8();
		itemTF8.setTbItemId(item.getItemId());
		itemTF8.setCategoryId(10L);// 专场商品为二级分类的一部分
		itemTF8.setSubCategoryId(item.getCampaignId());
		itemTF8.setStatus("销售中");
		itemTF8.setRealprice(item.getRealPrice());
		itemTF8.setStart(item.getStartTime());
		itemTF8.setEnd(item.getEndTime());
		itemTF8.setTfbRate(item.getTfbRate());
		itemTF8.setRate(item.getRate() / 100.0f);
		itemTF8.setTitle(item.getTitle());
		itemTF8.setUrl(item.getPicUrl());
		itemTF8.setVolume(0L);
		itemTF8.setApprovedBy(item.getApproverName());
		itemTF8.setNick(item.getSellerNick());
		itemTF8.setCorporateType("无线");// 专场商品全是无线下的商品
		return itemTF8;
	}

	/**
	 * Any insert exception is swallowed and reported as 0, which makes updateCampaignItem return
	 * 0.
	 */
	private int addItemTF8(ItemTF8 itemTF8) {
		try {
			itemDAO.addItem(itemTF8);
			return 1;
		} catch (Exception e) {
			return 0;
		}
	}

	private ItemTF8 getItemTF8ForMobileCampaign(long itemId, int campaignId) {
		// The id list is passed as a string holding one id; the first row with category 10 and
		// subcategory equal to campaignId is returned, otherwise null.
		List<ItemTF8> itemTF8s = itemDAO.getItemTF8ByItemIdList(String
				.valueOf(itemId));
		for (ItemTF8 itemTF8 : itemTF8s) {
			if (itemTF8.getCategoryId() == 10L
					&& itemTF8.getSubCategoryId() == campaignId)
				return itemTF8;
		}
		return null;
	}

	@Override
	public List<CampaignItem> queryActiveCampaignItemsByApproverName(
			String approverName) {

		return campaignItemDAO.queryActiveCampaignItemsByApproverName(approverName);
	}

	@Override
	public List<CampaignItem> queryActiveCampaignItems() {
		return campaignItemDAO.queryActiveCampaignItems();
	}

}
