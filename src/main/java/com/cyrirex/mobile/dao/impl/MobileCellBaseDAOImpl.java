/*
 * Stores and reads MobileCellBase rows, which the list queries select by block id, through named
 * GenericDAO statements. Add and update throw MasterDAOException on a null cell before reaching
 * the statement, and add returns the insert result as a long. The paged ForRose list and its count
 * share the block id filter, so a page and the total line up.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileCellBaseDAO;
import com.cyrirex.mobile.domain.homePage.MobileCellBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileCellBaseDAOImpl extends GenericDAO<MobileCellBase> implements MobileCellBaseDAO {
    @Override
    public long addMobileCellBase(MobileCellBase mobileCellBase) {
        if (mobileCellBase == null)
            throw new MasterDAOException("MobileCellBase对象不能为空。");
        // The cast unboxes the insert result, so the statement must return a non-null Long or the
        // call throws.
        return (Long) this.insert("addMobileCellBase", mobileCellBase);
    }

    @Override
    public void updateMobileCellBase(MobileCellBase mobileCellBase) {
        if (mobileCellBase == null)
            throw new MasterDAOException("MobileCellBase对象不能为空。");
        this.update("updateMobileCellBase", mobileCellBase);
    }

    @Override
    public MobileCellBase getMobileCellBaseById(long id) {
        return this.selectOne("getMobileCellBaseById", id);
    }

    @Override
    public List<MobileCellBase> getActiveMobileCellBaseListByBlockId(long blockId) {
        return this.selectList("getActiveMobileCellBaseListByBlockId", blockId);
    }

    @Override
    public List<MobileCellBase> getMobileCellBaseListByBlockIdForRose(long blockId, int start, int count) {
        // The keys blockId, start and count are the names the paged statement binds; all three
        // must travel in one map since the statement takes a single parameter.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("blockId", blockId);
        params.put("start", start);
        params.put("count", count);
        return selectList("getMobileCellBaseListByBlockIdForRose", params);
    }

    /**
     * Filters by block id alone, without start or count, so it gives the full total for the paged
     * list above.
     */
    @Override
    public int countMobileCellBaseListByBlockIdForRose(long blockId) {
        return this.count("countMobileCellBaseListByBlockIdForRose", blockId);
    }
}
