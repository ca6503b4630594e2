/*
 * Stores, reads and deletes dynamic records through DynamicDAO, and turns an item dynamic into the
 * Items it points at. getAllDynamicList joins the three typed lists into one list.
 * queryItemByDynamicId reads the dynamic's srcRef, which is one id or ids joined by underscores,
 * and fetches each Item through MobileItemManager.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.domain.Item;
import com.cyrirex.mobile.dao.DynamicDAO;
import com.cyrirex.mobile.domain.Dynamic;
import com.cyrirex.mobile.manager.DynamicManager;
import com.cyrirex.mobile.manager.MobileItemManager;
import com.cyrirex.mobile.manager.MobileManagerException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Mostly pass-through to DynamicDAO. The three add methods fix the dynamic type and fill only the
 * fields that type uses.
 */
public class DynamicManagerImpl implements DynamicManager {

	private static final Log log = LogFactory.getLog(DynamicManagerImpl.class);

	@Autowired
	private DynamicDAO dynamicDAO;

	@Autowired
	private MobileItemManager mobileItemManager;

	public DynamicManagerImpl() {

	}

	/**
	 * Unlike the typed add methods, this stores the dynamic as the caller built it, with its own
	 * type, times and fields.
	 */
	public void addDynamic(Dynamic dynamic) {
		dynamicDAO.addDynamic(dynamic);
	}

	@Override
	public Dynamic getDynamicByDynamicId(long id) {
		return dynamicDAO.getDynamicByDynamicId(id);
	}

	/**
	 * Only the recommend type stores url, title and subTitle. Every value comes from the arguments
	 * as given, and the expiry time is the caller's.
	 */
	public void addRecommedDynamic(String srcType, String srcId, String srcRef, Date startTime, Date expireTime,
			String url, String description, String title, String subTitle) {
		Dynamic dynamic = new Dynamic();
		dynamic.setType(Dynamic.DynamicType.RECOMMEND_TYPE.getValue());
		dynamic.setSrcType(srcType);
		dynamic.setSrcId(srcId);
		dynamic.setSrcRef(srcRef);
		dynamic.setUrl(url);
		dynamic.setDescription(description);
		dynamic.setStartTime(startTime);
		dynamic.setExpireTime(expireTime);
		dynamic.setTitle(title);
		dynamic.setSubTitle(subTitle);
		dynamicDAO.addDynamic(dynamic);
	}

	/**
	 * A new dynamic carries no url or titles, and unlike a focus dynamic its expiry time comes
	 * from the caller.
	 */
	public void addNewDynamic(String srcType, String srcId, String srcRef, Date startTime, Date expireTime,
			String description) {
		Dynamic dynamic = new Dynamic();
		dynamic.setType(Dynamic.DynamicType.NEW_TYPE.getValue());
		dynamic.setSrcType(srcType);
		dynamic.setSrcId(srcId);
		dynamic.setSrcRef(srcRef);
		dynamic.setStartTime(startTime);
		dynamic.setExpireTime(expireTime);
		dynamic.setDescription(description);
		dynamicDAO.addDynamic(dynamic);
	}

	public void addFocusDynamic(String srcType, String srcId, String srcRef, String description, Date startTime) {
		Dynamic dynamic = new Dynamic();
		dynamic.setType(Dynamic.DynamicType.FOCUS_TYPE.getValue());
		dynamic.setSrcType(srcType);
		dynamic.setSrcId(srcId);
		dynamic.setSrcRef(srcRef);
		dynamic.setDescription(description);
		dynamic.setStartTime(startTime);
		// Focus dynamics expire 30 days after the call, not after startTime. The lenient Calendar
		// carries day overflow into the following months.
		Calendar now = Calendar.getInstance();
		now.setTime(now.getTime());
		// For example, day 15 of a 31-day month plus 30 gives day 45, which rolls over to day 14
		// of the next month.
		now.set(Calendar.DATE, now.get(Calendar.DATE) + 30);
		dynamic.setExpireTime(now.getTime());
		dynamicDAO.addDynamic(dynamic);
	}

	public void updateDynamic(Dynamic dynamic) {
		dynamicDAO.updateDynamic(dynamic);
	}

	public int getTotalDynamicByType(int type) {
		return dynamicDAO.getTotalDynamicByType(type);
	}

	public int getDynamicCount() {
		return dynamicDAO.getDynamicCount();
	}

	/**
	 * start and count go to the DAO unchanged, so the caller gives a row offset, not a page
	 * number.
	 */
	public List<Dynamic> getDynamicList(int start, int count) {
		return dynamicDAO.getDynamicList(start, count);
	}

	public List<Dynamic> getDynamicListByType(int type, int start, int count) {
		return dynamicDAO.getDynamicListByType(type, start, count);
	}

	@Override
	public List<Dynamic> getDynamicListByType(int type) {
		return dynamicDAO.getDynamicListByType(type);
	}

	public long getMaxDynamicIdByType(int type) {
		return dynamicDAO.getMaxDynamicIdByType(type);
	}

	public List<Dynamic> getAllDynamicList() {
		// The result is ordered recommend, new, focus, which is the same order as the dynamic list
		// cache.
		List<Dynamic> recommendList = dynamicDAO.getDynamicListByType(Dynamic.DynamicType.RECOMMEND_TYPE.getValue());
		List<Dynamic> focusList = dynamicDAO.getDynamicListByType(Dynamic.DynamicType.FOCUS_TYPE.getValue());
		List<Dynamic> newList = dynamicDAO.getDynamicListByType(Dynamic.DynamicType.NEW_TYPE.getValue());
		// The capacity is the sum of the three sizes, so the addAll calls never grow the list.
		// Focus is read before new but appended after it.
		List<Dynamic> list = new ArrayList<Dynamic>(recommendList.size() + focusList.size() + newList.size());
		list.addAll(recommendList);
		list.addAll(newList);
		list.addAll(focusList);
		return list;
	}

	public void deleteDynamic(long id) {
		dynamicDAO.deleteDynamic(id);
	}

	/**
	 * Cached per dynamic id. Only srcType "item" yields items. Any other type gives an empty list.
	 */
	@Override
	@CacheData(interval = 10 * 60)
	public List<Item> queryItemByDynamicId(long id) throws MobileManagerException {
		List<Item> list = new ArrayList<Item>();
		Dynamic dynamic = dynamicDAO.getDynamicByDynamicId(id);

		// A dynamic id that is not found gives an empty list.
		if (dynamic == null) {
			return list;
		}
		String srcType = dynamic.getSrcType();
		// Any other srcType falls through to the final return with the empty list.
		if (srcType.equals("item")) {
			String srcRef = dynamic.getSrcRef();
			// 如果是多个item
			if (srcRef.indexOf("_") > -1) {
				// For example, "12_34" looks up 12 and 34. With "12_x", the bad part logs a
				// NumberFormatException and item 12 is still returned. Lookups that return null
				// are dropped.
				String[] itemIds = srcRef.split("_");
				for (int i = 0; i < itemIds.length; i++) {
					try {
						Item item = mobileItemManager.queryItemForMobileWithoutClickUrl(Long.parseLong(itemIds[i]));
						if (item != null) {
							list.add(item);
						}
					} catch (NumberFormatException e) {
						log.error("NumberFormatException-" + e.getMessage(), e);
					}
				}
				return list;
			} else {
				// 如果是1个item
				try {
					// Commas are not converted here. So "1,2" comes to this branch, fails to
					// parse, is logged, and gives an empty list.
					Item item = mobileItemManager.queryItemForMobileWithoutClickUrl(Long.parseLong(srcRef));
					if (item != null) {
						list.add(item);
					}
				} catch (NumberFormatException e) {
					log.error("NumberFormatException-" + e.getMessage(), e);
				}
			}
		}

		return list;
	}

	@Override
	public List<Dynamic> getActiveDynamicListBySrcRef(String srcRef) {
		return this.dynamicDAO.getActiveDynamicListBySrcRef(srcRef);
	}

	/**
	 * Takes the srcRef string as given and returns whatever the DAO finds, with no filtering at
	 * this layer.
	 */
	public List<Dynamic> getAllDynamicListBySrcRef(String srcRef) {
		return dynamicDAO.getAllDynamicListBySrcRef(srcRef);
	}

}
