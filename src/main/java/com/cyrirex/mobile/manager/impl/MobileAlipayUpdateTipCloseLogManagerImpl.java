/*
 * Passes a user's latest close-log lookup and each close-log save to the injected DAO unchanged,
 * adding no checks or transformation of its own.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobileAlipayUpdateTipCloseLogDAO;
import com.cyrirex.mobile.domain.MobileAlipayUpdateTipCloseLog;
import com.cyrirex.mobile.manager.MobileAlipayUpdateTipCloseLogManager;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Plain delegation with no caching, so every lookup and save reaches the DAO directly.
 */
public class MobileAlipayUpdateTipCloseLogManagerImpl implements MobileAlipayUpdateTipCloseLogManager {

    /**
     * Field injection leaves this null when the class is built outside Spring, and both methods
     * would then throw NullPointerException.
     */
    @Autowired
    private MobileAlipayUpdateTipCloseLogDAO mobileAlipayUpdateTipCloseLogDAO;
    
    
    @Override
    public MobileAlipayUpdateTipCloseLog getLastCloseLogByUserId(long userId) {
        // The id is a primitive long, so a null id can never reach the DAO.
        return mobileAlipayUpdateTipCloseLogDAO.getLastCloseLogByUserId(userId);
    }


    @Override
    public void saveMobileAlipayUpdateTipCloseLog(MobileAlipayUpdateTipCloseLog closeLog) {
        mobileAlipayUpdateTipCloseLogDAO.saveMobileAlipayUpdateTipCloseLog(closeLog);
    }
}
