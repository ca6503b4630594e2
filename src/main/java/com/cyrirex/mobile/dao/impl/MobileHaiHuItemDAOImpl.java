/*
 * Stores and reads MobileHaiHuItem rows through named statements via the inherited GenericDAO
 * helpers. Add and update reject a null item with MasterDAOException, and the online lists take
 * either no parameter or a small map.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileHaiHuItemDAO;
import com.cyrirex.mobile.domain.MobileHaiHuItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileHaiHuItemDAOImpl extends GenericDAO<MobileHaiHuItem> implements MobileHaiHuItemDAO {

    @Override
    public void addMobileHaiHuItem(MobileHaiHuItem mobileHaiHuItem) {
        // The exception is thrown before any statement runs, so nothing is written for a null
        // item.
        if (mobileHaiHuItem == null) {
            throw new MasterDAOException("MobileHaiHuItem对象不能为空。");
        }
        insert("addMobileHaiHuItem", mobileHaiHuItem);
    }

    @Override
    public void updateMobileHaiHuItem(MobileHaiHuItem mobileHaiHuItem) {
        if (mobileHaiHuItem == null) {
            throw new MasterDAOException("MobileHaiHuItem对象不能为空。");
        }
        update("updateMobileHaiHuItem", mobileHaiHuItem);
    }

    @Override
    public List<MobileHaiHuItem> getOnlineMobileHaiHuItemList() {
        return selectList("getOnlineMobileHaiHuItemList");
    }

    @Override
    public List<MobileHaiHuItem> getLimitOnlineMobileHaiHuItemList(int limit, int indexType) {
        // indexType goes in under the key type, not indexType, so the statement must read it by
        // that name; capacity 4 with load factor 1 holds both entries without resizing.
        Map<String, Object> paraMap = new HashMap<String, Object>(4,1);
        paraMap.put("limit", limit);
        paraMap.put("type", indexType);
        return selectList("getLimitOnlineMobileHaiHuItemList", paraMap);
    }
}
