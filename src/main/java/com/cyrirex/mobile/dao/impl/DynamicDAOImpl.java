/*
 * Persists dynamic records through GenericDAO statements and checks arguments before each query,
 * turning bad input into MasterDAOException. The type-based methods accept only types 1 to 3. Null
 * objects in add and update, and ids of zero or below in delete, are rejected before any statement
 * runs. Deletion goes through the updateDynamicExpireTime update, and getMaxDynamicIdByType reads
 * a raw value from the template instead of using GenericDAO's helpers.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.DynamicDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.domain.Dynamic;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDAOImpl extends GenericDAO<Dynamic> implements
        DynamicDAO {

    @Override
    public void addDynamic(Dynamic dynamic) {
        if(dynamic == null) {
            throw new MasterDAOException("dynamic对象不能为空。");
        }
        this.insert("addDynamic", dynamic);
    }

    @Override
    public Dynamic getDynamicByDynamicId(long id) {
        return this.selectOne("getDynamicByDynamicId", id);
    }

    @Override
    public void updateDynamic(Dynamic dynamic) {
        if (dynamic == null) {
            throw new MasterDAOException("dynamic is null.");
        }
        this.update("updateDynamic", dynamic);
    }

    @Override
    public int getTotalDynamicByType(int type) {
        return this.count("getTotalDynamicByType", type);
    }

    @Override
    public int getDynamicCount() {
        return this.count("getDynamicCount");
    }

    @Override
    public List<Dynamic> getDynamicList(int start, int count) {
        // start and count go into the map under those keys for the statement to page with.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", start);
        params.put("count", count);
        return this.selectList("getDynamicList" , params);
    }
    
    @Override
    public List<Dynamic> getDynamicListByType(int type, int start, int count) {
        // valid types are 1, 2 and 3
        if(type != 1
                && type != 2
                && type != 3) {
            throw new MasterDAOException("type is error.");
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        params.put("start", start);
        params.put("count", count);
        return this.selectList("getDynamicListByType" , params);
    }
    
    @Override
    public List<Dynamic> getDynamicListByType(int type) {
        // Runs the same 1 to 3 check as the paged overload, then uses the getDynamicListByTypeOnly
        // statement with type as its only parameter.
        if(type != 1
                && type != 2
                && type != 3) {
            throw new MasterDAOException("type is error.");
        }
        return this.selectList("getDynamicListByTypeOnly" , type);
    }
    
    @Override
    public long getMaxDynamicIdByType(int type) {
        // This range test accepts the same types, 1 to 3, as the explicit checks above.
        if(type > 3
                || type < 1) {
            throw new MasterDAOException("type is error.");
        }
        try {
            // queryForObject returns an untyped result, which is read through toString so that any
            // numeric type parses into a long; e.g. an Integer 42 becomes 42L.
            Object maxId = super.getSqlMapClientTemplate().queryForObject(this.getWholeSqlId("getMaxDynamicIdByType"), type);
            return Long.valueOf(maxId.toString());
        } catch(Exception e)  {
            throw new MasterDAOException(e);
        }
    }
    
    @Override
    public void deleteDynamic(long id) {
        // Rejects zero and negative ids before the update runs.
        if(id <= 0) {
            throw new MasterDAOException("id is null.");
        }
        // Deletion runs the updateDynamicExpireTime statement through update, passing only the id.
        this.update("updateDynamicExpireTime", id);
    }
    
    @Override
    public List<Dynamic> getActiveDynamicListBySrcRef(String srcRef) {
        // A srcRef for which Tf8StringUtils.isBlank is true is rejected with MasterDAOException
        // before the query, and the variant that returns all records applies the same rule.
        if(Tf8StringUtils.isBlank(srcRef)) {
            throw new MasterDAOException("srcRef is null.");
        }
        return this.selectList("getActiveDynamicListBySrcRef" , srcRef);
    }
    
    @Override
    public List<Dynamic> getAllDynamicListBySrcRef(String srcRef) {
        if(Tf8StringUtils.isBlank(srcRef)) {
            throw new MasterDAOException("srcRef is null.");
        }
        return this.selectList("getAllDynamicListBySrcRef" , srcRef);
    }
}
