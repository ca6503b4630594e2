/*
 * Inserts basic ad info records and looks one up by package name or by ad name. Each method runs
 * one named GenericDAO statement with the bare value as its parameter.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.JfqBasicAdInfoDAO;
import com.cyrirex.mobile.domain.jfq.JfqBasicAdInfo;

public class JfqBasicAdInfoDAOImpl extends GenericDAO<JfqBasicAdInfo> implements JfqBasicAdInfoDAO {

	@Override
	public void insertBasicAdInfo(JfqBasicAdInfo basicAdInfo) {
		insert("insertBasicAdInfo", basicAdInfo);
	}

	@Override
	public JfqBasicAdInfo selectBasicAdInfoByPackage(String packageName) {
		return selectOne("selectBasicAdInfoByPackageName", packageName);
	}

	@Override
	public JfqBasicAdInfo selectBasicAdInfoByAdName(String adName) {
		return selectOne("selectBasicAdInfoByAdName", adName);
	}

}
