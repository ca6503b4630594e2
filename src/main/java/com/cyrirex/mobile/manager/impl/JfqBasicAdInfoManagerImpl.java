/*
 * Stores and looks up JfqBasicAdInfo records through JfqBasicAdInfoDAO: one insert and two
 * single-record lookups, by package name or by ad name, each lookup marked with CacheData.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.JfqBasicAdInfoDAO;
import com.cyrirex.mobile.domain.jfq.JfqBasicAdInfo;
import com.cyrirex.mobile.manager.JfqBasicAdInfoManager;

import org.springframework.beans.factory.annotation.Autowired;

public class JfqBasicAdInfoManagerImpl implements JfqBasicAdInfoManager {

	@Autowired
	private JfqBasicAdInfoDAO jfqBasicAdInfoDAO;
	
	@Override
	public void addBasicAdInfo(JfqBasicAdInfo basicAdInfo) {
		jfqBasicAdInfoDAO.insertBasicAdInfo(basicAdInfo);
	}

	@Override
	@CacheData
	public JfqBasicAdInfo getBasicAdInfoByPackage(String packageName) {
		return jfqBasicAdInfoDAO.selectBasicAdInfoByPackage(packageName);
	}

	@Override
	@CacheData
	public JfqBasicAdInfo getBasicAdInfoByAdName(String adName) {
		return jfqBasicAdInfoDAO.selectBasicAdInfoByAdName(adName);
	}
}
