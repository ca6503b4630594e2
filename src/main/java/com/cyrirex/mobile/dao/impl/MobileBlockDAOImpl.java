/*
 * Persists and reads MobileBlock rows by handing named statements and their parameters to the
 * inherited GenericDAO operations. Add and update throw MasterDAOException on a null block before
 * any statement runs. Reads pass a single id, position or status straight through, or wrap several
 * values in a map whose keys are the names the statement binds. The paged ForRose lists come
 * paired with count queries over the same filter, so a caller can fetch one page with start and
 * count and size the pager from the matching total.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileBlockDAO;
import com.cyrirex.mobile.domain.homePage.MobileBlock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileBlockDAOImpl extends GenericDAO<MobileBlock> implements MobileBlockDAO {

    @Override
    public long addMobileBlock(MobileBlock mobileBlock) {
        // The check throws before insert is reached, so a missing block never produces a statement
        // call.
        if (mobileBlock == null)
            throw new MasterDAOException("MobileBlock对象不能为空。");
        // The insert result is cast to Long and unboxed into the long return, so this statement
        // must yield a non-null Long; null would throw NullPointerException and any other type
        // ClassCastException.
        return (Long) this.insert("addMobileBlock", mobileBlock);
    }

    @Override
    public void updateMobileBlock(MobileBlock mobileBlock) {
        if (mobileBlock == null)
            throw new MasterDAOException("MobileBlock对象不能为空。");
        this.update("updateMobileBlock", mobileBlock);
    }

    @Override
    public MobileBlock getMobileBlockById(long id) {
        return this.selectOne("getMobileBlockById", id);
    }

    @Override
    public List<MobileBlock> getOnlineMobileBlockList(String position) {
        return this.selectList("getOnlineMobileBlockList", position);
    }

    @Override
    public List<MobileBlock> getOnlineCommonMobileBlockList(String position) {
        return this.selectList("getOnlineCommonMobileBlockList", position);
    }

    @Override
    public List<MobileBlock> getOnlineExternalMobileBlockList(String position) {
        return this.selectList("getOnlineExternalMobileBlockList", position);
    }

    @Override
    public List<MobileBlock> getActiveMobileBlockListForRose(int start, int count, int status) {
        // The keys start, count and status are the parameter names the statement reads; the int
        // arguments are boxed to Integer as they go in.
        Map<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("start", start);
        mapParams.put("count", count);
        mapParams.put("status", status);
        return this.selectList("getActiveMobileBlockListForRose", mapParams);
    }

    /**
     * Takes the same status as getActiveMobileBlockListForRose, so the total describes the rows
     * that method pages through.
     */
    @Override
    public int countActiveMobileBlockListForRose(int status) {
        return this.count("countActiveMobileBlockListForRose", status);
    }

    @Override
    public void updateStatusById(long id, int status) {
        // Both values travel in one map because the statement takes a single parameter object.
        Map<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("id", id);
        mapParams.put("status", status);
        this.update("updateStatusById", mapParams);
    }

    @Override
    public List<MobileBlock> getExpireMobileBlockListForRose(int start, int count) {
        Map<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("start", start);
        mapParams.put("count", count);
        return this.selectList("getExpireMobileBlockListForRose", mapParams);
    }

    /**
     * Takes no filter, matching getExpireMobileBlockListForRose, which passes only start and
     * count.
     */
    @Override
    public int countExpireMobileBlockListForRose() {
        return this.count("countExpireMobileBlockListForRose");
    }

    /**
     * Unpaged variant that returns every row for the onlineType, with no start or count.
     */
    @Override
    public List<MobileBlock> getAllActiveMobileBlockListForRose(int onlineType) {
        Map<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("onlineType", onlineType);
        return this.selectList("getAllActiveMobileBlockListForRose", mapParams);
    }

    @Override
    public List<MobileBlock> getAllExpireMobileBlockListForRose() {
        // Uses the no-parameter form of selectList, like the expire count above.
        return this.selectList("getAllExpireMobileBlockListForRose");
    }
}
