/*
 * Updates and pages TopToken rows through named GenericDAO statements, and reads the largest token
 * id with a direct template query.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.TopTokenDAO;
import com.cyrirex.mobile.domain.TopToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopTokenDAOImpl extends GenericDAO<TopToken> implements TopTokenDAO {

    /**
     * The map is sized 2 with load factor 1.0, so both entries fit without the table resizing.
     */
    @Override
    public void updateTopTokenStatus(long id, int status) {
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0f);
        params.put("id", id);
        params.put("status", status);
        update("updateTopTokenStatus", params);
    }

    /**
     * The startId argument is sent as "startNum" and count as "endNum".
     */
    @SuppressWarnings("unchecked")
	@Override
    public List<TopToken> getTopTokenForPage(long startId, long count) {
        Map<String, Object> params = new HashMap<String, Object>(2, 1.0f);
        params.put("startNum", startId);
        params.put("endNum", count);
        return (List<TopToken>) selectList("getTopTokenForPage", params);
    }

    /**
     * Skips the GenericDAO helpers and converts the result through its string form, so whatever
     * numeric type comes back, for example an Integer 42, becomes the Long 42.
     */
    @Override
    public Long getMaxTopTokenId() {    
        Object maxId = super.getSqlMapClientTemplate().queryForObject(super.getWholeSqlId("getMaxTopTokenId"));  
        
        return Long.valueOf(maxId.toString());
    }
}
