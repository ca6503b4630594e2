/*
 * Writes and reads MobileCharge records through named GenericDAO statements, with no argument
 * checks of its own. Active and history records each have a paged list taking start and size plus
 * a count, so a caller fetches one page and sizes the pager from the total. bizType picks the
 * current charge and the unpaged active list, while inactivate hands the statement nothing but the
 * id.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileChargeDAO;
import com.cyrirex.mobile.domain.charge.MobileCharge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：手机充值DAO实现类
 *
 */
public class MobileChargeDAOImpl extends GenericDAO<MobileCharge> implements MobileChargeDAO {

    /**
     * The object is passed on unchecked, so a null argument reaches the insert call as is.
     */
    @Override
    public void insertMobileCharge(MobileCharge mobileCharge) {
        super.insert("insertMobileCharge", mobileCharge);
    }

    @Override
    public MobileCharge getCurrentMobileCharge(int bizType) {
        return super.selectOne("getCurrentMobileCharge", bizType);
    }

    @Override
    public MobileCharge getMobileChargeById(long id) {
        return super.selectOne("getMobileChargeById", id);
    }



    @Override
    public List<MobileCharge> queryActiveMobileChargeList(int start, int size) {
        // The map is typed Integer because both values are ints; start and size are the keys the
        // paged statement binds.
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("start", start);
        map.put("size", size);
        return super.selectList("queryActiveMobileChargeList", map);
    }

    @Override
    public void inactivate(long id) {
        // Only the id is passed, so the change applied to the record is fixed in the statement.
        super.update("inactivate", id);
    }

    @Override
    public List<MobileCharge> queryHistoryMobileChargeList(int start, int size) {
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("start", start);
        map.put("size", size);
        return super.selectList("queryHistoryMobileChargeList", map);
    }
    @Override
    public void updateMobileCharge(MobileCharge mobileCharge) {
        super.update("updateMobileCharge", mobileCharge);
    }

    @Override
    public List<MobileCharge> queryActiveMobileChargeListAll(int bizType) {
        return super.selectList("queryActiveMobileChargeListAll", bizType);
    }

    /**
     * Counts without a bizType, whereas queryActiveMobileChargeListAll filters by one, so the two
     * need not agree.
     */
    @Override
    public int countActiveMobileCharge() {
        return this.count("countActiveMobileCharge");
    }

    @Override
    public int countHistoryMobileCharge() {
        return this.count("countHistoryMobileCharge");
    }


}
