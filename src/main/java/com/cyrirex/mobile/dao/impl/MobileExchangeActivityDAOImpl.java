/*
 * Wraps three GenericDAO statements for MobileExchangeActivity, each run under an id matching its
 * method name: a null-checked insert and two single-row lookups by id.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileExchangeActivityDAO;
import com.cyrirex.mobile.domain.MobileExchangeActivity;

public class MobileExchangeActivityDAOImpl extends GenericDAO<MobileExchangeActivity> implements MobileExchangeActivityDAO {

    @Override
    public void addMobileExchangeActivity(MobileExchangeActivity mobileExchangeActivity) {
        // A null activity throws MasterDAOException before any statement runs.
        if (mobileExchangeActivity == null)
            throw new MasterDAOException("MobileExchangeActivity对象不能为空。");
        // The insert result is dropped, so unlike the block and cell DAOs no new id reaches the
        // caller.
        this.insert("addMobileExchangeActivity", mobileExchangeActivity);
    }

    /**
     * Plain id lookup, separate from the active-only statement below, so the two may return
     * different results for the same id.
     */
    @Override
    public MobileExchangeActivity getMobileExchangeActivitybyId(long id) {
        return this.selectOne("getMobileExchangeActivitybyId", id);
    }

    @Override
    public MobileExchangeActivity getActiveMobileExchangeActivitybyId(long id) {
        // The row is returned as selectOne yields it, with no check added here.
        return this.selectOne("getActiveMobileExchangeActivitybyId", id);
    }
}
