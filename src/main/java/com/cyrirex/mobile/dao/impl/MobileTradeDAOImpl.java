/*
 * Persists mobile trade records and queries them by trade id, parent trade id, item, user and time
 * window, with a second group of calls that work on history tables named by the caller. Several
 * lookups short-circuit on ids of zero or below and return false or null without querying, while
 * the status update throws instead. Batch reads take a starting id and a size, and the four
 * getMobileTrade overloads differ in the statement and keys they use. Trade ids reach some
 * statements as decimal strings and others as numbers.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.common.utils.Tf8DateUtils;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.fanli.domain.MobileTrade;
import com.cyrirex.mobile.dao.MobileTradeDAO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileTradeDAOImpl extends GenericDAO<MobileTrade> implements MobileTradeDAO {
	
	@Override
	public void addMobileTrade(MobileTrade mobileTrade) {
		insert("addMobileTrade", mobileTrade);		
	}

	@Override
	public void updateMobileTradeByTradeId(MobileTrade mobileTrade){
		update("updateMobileTradeByTradeId", mobileTrade);
	}

	@Override
	public boolean existMobileTradeByTypeId(long tradeId) {
		// Ids of zero or below never reach the database, so a tradeId of 0 yields false straight
		// away.
		if(tradeId<=0){
			return false;
		}
		return exists("existMobileTradeByTypeId", tradeId);
	}

	@Override
	public MobileTrade getMobileTradeByTypeId(long tradeId) {
		// Same guard as the existence check, but the early answer here is null.
		if(tradeId<=0){
			return null;
		}
		return selectOne("getMobileTradeByTypeId", tradeId);
	}

	@Override
	public List<MobileTrade> getHisTradeByTradeCreateTime(Date tradeDate,
			int sizeLimit) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tradeCreateTime", tradeDate);
		params.put("sizeLimit", sizeLimit);
		// The date goes under the key tradeCreateTime, not tradeDate, to match the statement's
		// parameter name.
		return selectList("getHisTradeByTradeCreateTime", params);
	}

	@Override
	public void deleteMobileTradeById(long id) {
		delete("deleteMobileTradeById", id);		
	}

	@Override
	public void insertHisMobileTrade(MobileTrade mobileTrade, String tableName) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mobileTrade", mobileTrade);
		params.put("tableName", tableName);
		// The trade is nested under the key mobileTrade, so the statement reaches its fields
		// through that key, while tableName names the history table to write.
		insert("insertHisMobileTrade", params);
	}

	@Override
	public boolean existHisMobileTradeByTradeId(long tradeId, String tableName) {
		Map<String, Object> params = new HashMap<String, Object>();
		// tradeId is sent as its decimal string, so 1024 becomes "1024" before the lookup.
		params.put("tradeId", tradeId+"");
		params.put("tableName", tableName);
		return exists("existHisMobileTradeByTradeId", params);
	}

	@Override
	public boolean existHisMobileTradeByParentTradeId(long parentTradeId, String tableName) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("parentTradeId", parentTradeId+"");
		params.put("tableName", tableName);
		return exists("existHisMobileTradeByParentTradeId", params);
	}

	@Override
	public List<MobileTrade> getHisTradeByTradeInfo(Long userId, Long itemId,
			Date startTime, Date endTime) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Keys here are spelled userID and itemID, unlike userId elsewhere in this class, and any
		// of the four values may be null because the parameters are Long and Date.
		paramMap.put("userID", userId);
		paramMap.put("itemID", itemId);
		paramMap.put("startTime", startTime);
		paramMap.put("endTime", endTime);
		return selectList("getHisTradeByTradeInfo", paramMap);
	}

	@Override
	public MobileTrade getMobileTrade(long tradeId, long itemId) {
		// Either id at zero or below returns null; for example, tradeId 5 with itemId 0 never
		// queries.
		if (tradeId <= 0 || itemId <= 0) {
			return null;
		}
		
		Map<String, Object> params = new HashMap<String, Object>(4);
		// tradeId is turned into a string as in the history checks, while itemId stays a long.
		params.put("tradeId", tradeId+"");
		params.put("itemId", itemId);
		return selectOne("getMobileTradeByTypeIdItemId", params);
	}

	@Override
	public List<MobileTrade> getMobileTradeByParentTradeId(long parentTradeId) {
		if (parentTradeId <= 0) {
			// Returns null, not an empty list, for a non-positive parent id, so callers must
			// null-check before iterating.
			return null;
		}
		return selectList("getMobileTradeByParentTradeId", parentTradeId);
	}

	@Override
	public int updateMobileTradeStatusByParent(long parentTradeId, long itemId, String status) {
		// Unlike the lookups, bad input throws here: a parent or item id at zero or below, or a
		// status that Tf8StringUtils.isBlank rejects, raises IllegalArgumentException with all
		// three values in its message.
		if ((parentTradeId <= 0) || (itemId <= 0) || (Tf8StringUtils.isBlank(status))) {
			throw new IllegalArgumentException("parentTradeId: " + parentTradeId + ", itemId: " + itemId + ", status: " + status);
		}
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("parentTradeId", parentTradeId);
		params.put("itemId", itemId);
		params.put("status", status);
		return update("updateMobileTradeStatusByParentTradeIdAndItemId", params);
	}

	@Override
	public List<MobileTrade> getMobileTrade(long startId, Date startCreateTime,
			int size) {
		Map<String, Object> params = new HashMap<String, Object>(4);
		params.put("startId", startId);
		params.put("startCreateTime", startCreateTime);
		params.put("size", size);
		return selectList("getMobileTradeByStartIdAndStartCreateTime", params);
	}

	@Override
	public List<MobileTrade> getMobileTrade(long startId, Date startUpdateTime,
			Date endUpdateTime, String[] statusArray, int size) {
		 Map<String, Object> params = new HashMap<String, Object>(5);
		 params.put("startId", startId);
		 params.put("startUpdateTime", startUpdateTime);
		 params.put("endUpdateTime", endUpdateTime);
		 params.put("statusArray", statusArray);
		 params.put("size", size);
		 // statusArray goes into the map as the raw array; whether it is null or empty is not
		 // checked here.
		 return selectList("getMobileTradeByStartIdAndUpdateTimeAndStatus", params);
	}

	@Override
	public int updateMobileTradeTrackTime(long userId, Date trackTime) {
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("userId", userId);
		// The track time is sent as the string Tf8DateUtils.getFormatForSecond returns, not as a
		// Date, under the key lastTrackTime.
		params.put("lastTrackTime", Tf8DateUtils.getFormatForSecond(trackTime));
		return update("updateMobileTradeTrackTimeByUserId", params);
	}

	@Override
	public List<MobileTrade> getMobileTrade(long userId) {
		return selectList("getMobileTradeByUserId",userId);
	}

	@Override
	public List<MobileTrade> getMobileTradeByUserIdAndItemId(long userId, long itemId) {
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("userId", userId);
		params.put("itemId", itemId);
		return selectList("getMobileTradeByUserIdAndItemId", params);
	}

}
