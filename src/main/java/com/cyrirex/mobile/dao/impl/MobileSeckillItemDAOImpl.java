/*
 * Loads, inserts and updates seckill items through named mapped statements via the inherited
 * GenericDAO helpers. Multi-field lookups wrap their arguments in a HashMap keyed by the names the
 * statements use, and single-field updates build a model carrying only id and status. The date
 * lists come in two forms, the ForMaster one using its own statement for the same Date argument.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.constant.SeckillItemType;
import com.cyrirex.mobile.dao.MobileSeckillItemDAO;
import com.cyrirex.mobile.domain.query.SecItemQuery;
import com.cyrirex.mobile.domain.seckill.MobileSeckillItem;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MobileSeckillItemDAOImpl extends GenericDAO<MobileSeckillItem> implements MobileSeckillItemDAO {

	@Override
	public MobileSeckillItem getMobileSeckillItemById(long id) {
		return super.selectOne("getMobileSeckillItemById",id);
	}

	@Override
	public void addMobileSeckillItem(MobileSeckillItem mobileSeckillItem) {
		super.insert("addMobileSeckillItem", mobileSeckillItem);
	}

	@Override
	public void updateMobileSeckillItem(MobileSeckillItem mobileSeckillItem) {
		super.update("updateMobileSeckillItem", mobileSeckillItem);
	}

	@Override
	public List<MobileSeckillItem> getMobileSeckillItemListForRose(SecItemQuery query) {
		return super.selectList("getMobileSeckillItemListForRose",query);
	}

	@Override
	public Integer countMobileSeckillItemListForRose(SecItemQuery query) {
		return super.count("countMobileSeckillItemListForRose", query);
	}

	@Override
	public List<MobileSeckillItem> getMobileSeckillItemListByDate(Date date) {
		return super.selectList("getMobileSeckillItemListByDate", date);
	}

	@Override
    public List<MobileSeckillItem> getMobileSeckillItemListByDateForMaster(Date date) {
        return super.selectList("getMobileSeckillItemListByDateForMaster", date);
    }

	@Override
	public MobileSeckillItem getMobileSeckillItemByItemIdAndKillTime(long itemId, Date killTime, int type) {
		// Item id, kill time and type together identify one item, so selectOne is used; the keys
		// must match the statement's parameter names.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("itemId", itemId);
		map.put("killTime", killTime);
		map.put("type", type);
		return super.selectOne("getMobileSeckillItemByItemIdAndKillTime", map);
	}

	@Override
	public Integer getMaxPositionFromMobileSeckillItem() {
		// Uses the count helper only to fetch an Integer, here the largest position and not a row
		// count.
		return super.count("getMaxPositionFromMobileSeckillItem");
	}

	@Override
	public void updateMobileSeckillItemStatus(long id, int status) {
		// Only id and status are set, so the statement's parameter carries no other item fields.
		MobileSeckillItem item = new MobileSeckillItem();
		item.setId(id);
		item.setStatus(status);
		super.update("updateMobileSeckillItemStatus", item);
	}

	@Override
	public boolean existByTypeAndItemIdAndTime(long itemId, String killTime, int type) {
		HashMap<String,Object> map = new HashMap<String, Object>();
		map.put("itemId", itemId);
		// killTime is a String here while the lookup by item and kill time takes a Date, so the
		// statement compares against whatever text format the caller supplies.
		map.put("killTime", killTime);
		map.put("type", type);
		return super.exists("existByTypeAndItemIdAndTime", map);
	}

	@Override
	public List<MobileSeckillItem> getActiveItemListByDateAndType(Date date, SeckillItemType type) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("date", date);
		// The enum goes in as type.getId(), so the statement compares the numeric id, and a null
		// type throws before any query runs.
		map.put("type", type.getId());
		return super.selectList("getActiveItemListByDateAndType",map);
	}

	@Override
	public MobileSeckillItem getCodeItemByItemIdAndKillTime(long itemId, Date killTime) {
		// Unlike the lookup by item and kill time, no type key is put, so the statement matches on
		// item id and kill time alone.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("itemId", itemId);
		map.put("killTime", killTime);
		return super.selectOne("getCodeItemByItemIdAndKillTime", map);
	}

}
