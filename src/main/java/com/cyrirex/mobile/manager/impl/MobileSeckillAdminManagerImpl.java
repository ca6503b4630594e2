/*
 * Gives admin access to seckill scenes, task configs and items. Every method hands its arguments
 * unchanged to one of three DAOs and returns the DAO result. It keeps no state of its own and does
 * no validation.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileSeckillDAO;
import com.cyrirex.mobile.dao.MobileSeckillItemDAO;
import com.cyrirex.mobile.dao.MobileSeckillTaskConfigDAO;
import com.cyrirex.mobile.domain.query.SecItemQuery;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;
import com.cyrirex.mobile.domain.seckill.MobileSeckillScene;
import com.cyrirex.mobile.domain.seckill.MobileSeckillTaskConfig;
import com.cyrirex.mobile.manager.MobileSeckillAdminManager;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileSeckillAdminManagerImpl implements MobileSeckillAdminManager {

	@Autowired
	private MobileSeckillDAO mobileSeckillDAO;
	
	@Autowired
	private MobileSeckillTaskConfigDAO mobileSeckillTaskConfigDAO;
	
	@Autowired
	private MobileSeckillItemDAO mobileSeckillItemDAO;

	/**
	 * The "config" here is a MobileSeckillScene, stored through the scene DAO, so add and update
	 * act on scenes.
	 */
	@Override
	public void addMobileSeckillConfig(MobileSeckillScene config) {
		mobileSeckillDAO.addMobileSeckillScene(config);
	}

	@Override
	public void updateMobileSeckillConfig(MobileSeckillScene config) {
		mobileSeckillDAO.updateMobileSeckillScene(config);
	}

	@Override
	public void addMobileSeckillTaskConfig(MobileSeckillTaskConfig config) {
		mobileSeckillTaskConfigDAO.addMobileSeckillTaskConfig(config);
	}

	@Override
	public void addMobileSeckillItem(MobileSeckillItem item) {
		mobileSeckillItemDAO.addMobileSeckillItem(item);
	}

	@Override
	public void updateMobileSeckillItem(MobileSeckillItem item) {
		mobileSeckillItemDAO.updateMobileSeckillItem(item);
	}

	@Override
	public void updateMobileSeckillItemStatus(long id, int status) {
		mobileSeckillItemDAO.updateMobileSeckillItemStatus(id, status);
	}

	/**
	 * Takes the same SecItemQuery as countMobileSeckillItemListForRose, so one query object can
	 * produce both a page of items and its total.
	 */
	@Override
	public List<MobileSeckillItem> getMobileSeckillItemListForRose(SecItemQuery query) {
		return mobileSeckillItemDAO.getMobileSeckillItemListForRose(query);
	}

	@Override
	public Integer countMobileSeckillItemListForRose(SecItemQuery query) {
		return mobileSeckillItemDAO.countMobileSeckillItemListForRose(query);
	}

	/**
	 * The date is passed as given, with no trimming to the start of the day here, so any matching
	 * on the day is left to the DAO.
	 */
	@Override
	public MobileSeckillScene getMobileSeckillSceneFortoday(Date today) {
		return mobileSeckillDAO.getMobileSeckillSceneFortoday(today);
	}

	@Override
	public MobileSeckillItem getMobileSeckillItemById(long id) {
		return mobileSeckillItemDAO.getMobileSeckillItemById(id);
	}

	@Override
	public Integer getMaxPositionFromMobileSeckillItem() {
		return mobileSeckillItemDAO.getMaxPositionFromMobileSeckillItem();
	}

	/**
	 * killTime is a string forwarded unparsed, so its format must match what the DAO compares
	 * against.
	 */
	@Override
	public boolean existByTypeAndItemIdAndTime(long itemId, String killTime, int type) {
		return mobileSeckillItemDAO.existByTypeAndItemIdAndTime(itemId, killTime, type);
	}

}
