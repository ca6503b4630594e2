/*
 * Stores and looks up MobileExchangeCode records by id, code string, user, mobile with channel,
 * and user with code item, through named GenericDAO statements. Before inserting, addExchangeCode
 * fills a missing validity window: the start time defaults to now and the end time to three days
 * after the start. Plain and Active variants of the user and code lookups call separate
 * statements. Queries on two values build a small map keyed by the names the statements bind.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileExchangeCodeDAO;
import com.cyrirex.mobile.domain.MobileExchangeCode;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;

public class MobileExchangeCodeDAOImpl extends GenericDAO<MobileExchangeCode> implements MobileExchangeCodeDAO {

    @Override
    public void addExchangeCode(MobileExchangeCode code) {
        // The null check comes first because the date defaults below read from and write to the
        // object.
        if (code == null)
            throw new MasterDAOException("code对象不能为空。");
        // The start is filled before the end because the end default is computed from it.
        if(code.getStartTime() == null)
        	code.setStartTime(new Date());
        // Example: a code starting at noon on day 1 with no end gets an end at noon on day 4,
        // while a preset end is kept as is even if it lies before the start. DateUtils.addDays
        // returns a new Date and leaves the start untouched. Both defaults are written onto the
        // caller's object, which still holds them after the call.
        if(code.getEndTime() == null)
        	code.setEndTime(DateUtils.addDays(code.getStartTime(), 3));
        this.insert("addExchangeCode", code);
    }

    @Override
    public void updateExchangeCode(MobileExchangeCode code) {
        if (code == null)
            throw new MasterDAOException("code对象不能为空。");
        this.update("updateExchangeCode", code);
    }
    @Override
	public List<MobileExchangeCode> getExchangeCodeListByUserId(long userId) {
		return this.selectList("getExchangeCodeListByUserId",userId);
	}

    @Override
    public List<MobileExchangeCode> getActiveExchangeCodeListByUserId(long userId) {
        return this.selectList("getActiveExchangeCodeListByUserId",userId);
    }
	@Override
	public MobileExchangeCode getExchangeCodeById(long id) {
		return this.selectOne("getExchangeCodeById",id);
	}

    @Override
    public MobileExchangeCode getExchangeCodeByCode(String code) {
        return this.selectOne("getExchangeCodeByCode",code);
    }

    @Override
    public MobileExchangeCode getActiveExchangeCodeByCode(String code) {
        return this.selectOne("getActiveExchangeCodeByCode",code);
    }

    @Override
    public MobileExchangeCode getExchangeCodeByMobileAndChannel(String mobile, String channel) {
        // Initial capacity 2 with load factor 1 holds the two entries without a resize.
        Map<String, Object> params = new HashMap<String, Object>(2, 1);
        params.put("mobile", mobile);
        params.put("channel", channel);
        return this.selectOne("getExchangeCodeByMobileAndChannel",params);
    }

    @Override
    public int countExchangeCodeByChannel(String channel) {
        return this.count("countExchangeCodeByChannel",channel);
    }

    @Override
	public MobileExchangeCode getExchangeCodeByUserIdAndCodeItemId(long userId, long codeItemId) {
        Map<String, Object> params = new HashMap<String, Object>(2, 1);
        params.put("userId", userId);
        params.put("codeItemId", codeItemId);
		return this.selectOne("getExchangeCodeByUserIdAndCodeItemId",params);
	}
}
