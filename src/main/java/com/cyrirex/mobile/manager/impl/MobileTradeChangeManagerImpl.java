/*
 * Records a trade change only when its status is one of four listed values and no matching record
 * is already stored. addMobileTradeChange checks the status first. It then calls exists, which
 * loads every stored change for the same user and item through the DAO and scans them for the same
 * trade id, parent id and status.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileTradeChangeDAO;
import com.cyrirex.mobile.domain.MobileTradeChange;
import com.cyrirex.mobile.manager.MobileTradeChangeManager;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;

public class MobileTradeChangeManagerImpl implements MobileTradeChangeManager {
    
    @Autowired
    private MobileTradeChangeDAO mobileTradeChangeDAO;

    /**
     * These are the status values accepted for recording; a change with any other status, or a
     * null status, is dropped without error.
     */
    private static final String[] STATUS_FILTER_ARRAY = {"买家已付款","交易关闭","维权成功","维权失败"};
    
    @Override
    public void addMobileTradeChange(MobileTradeChange mobileTradeChange) {
        if(ObjectUtils.containsElement(STATUS_FILTER_ARRAY, mobileTradeChange.getStatus())) {
            if(!exists(mobileTradeChange)) {
                mobileTradeChangeDAO.addMobileTradeChange(mobileTradeChange);
            }
        }
        
    }

    /**
     * 判断交易变更是否已存在，存在条件
     * 
     * 1、用户相同
     * 2、商品相同
     * 3、交易id相同
     * 4、父订单id相同
     * 5、状态相同
     */
    private boolean exists(MobileTradeChange mobileTradeChange) {
        
        // Candidates are fetched by user and item only, and the remaining fields are compared in
        // memory below.
        List<MobileTradeChange> changeList = mobileTradeChangeDAO.getMobileTradeChangeList(mobileTradeChange.getUserId(), mobileTradeChange.getItemId());
        if(CollectionUtils.isNotEmpty(changeList)) {
            for(MobileTradeChange change : changeList) {
                if(change.getTradeId() == mobileTradeChange.getTradeId() && change.getParentId() == mobileTradeChange.getParentId() && org.apache.commons.lang.ObjectUtils.equals(change.getStatus(), mobileTradeChange.getStatus())) {
                    return true;
                }
            }        
        }
        
        return false;
    }

}
