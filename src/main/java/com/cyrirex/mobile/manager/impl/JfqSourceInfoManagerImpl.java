/*
 * Serves the active source-info lists, one for Android and one for iOS. Each method hands the
 * query straight to JfqSourceInfoDAO, and both reads carry the CacheData annotation.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.JfqSourceInfoDAO;
import com.cyrirex.mobile.domain.jfq.JfqSourceInfo;
import com.cyrirex.mobile.manager.JfqSourceInfoManager;

import java.util.List;

public class JfqSourceInfoManagerImpl implements JfqSourceInfoManager{
    
    private JfqSourceInfoDAO jfqSourceInfoDAO;

    
    /**
     * The DAO arrives through this setter, not through autowiring. It must be set before either
     * query runs, or the calls throw NullPointerException.
     */
    public void setJfqSourceInfoDAO(
    		JfqSourceInfoDAO jfqSourceInfoDAO) {
		this.jfqSourceInfoDAO = jfqSourceInfoDAO;
	}

	@Override
	@CacheData
    public List<JfqSourceInfo> queryActiveSourceInfoListForAndroid() {
        return jfqSourceInfoDAO.queryActiveSourceInfoListForAndroid();
    }

	@Override
	@CacheData
	public List<JfqSourceInfo> queryActiveSourceInfoListForIos() {
		return jfqSourceInfoDAO.queryActiveSourceInfoListForIos();
	}
}
