/*
 * Lists source-info entries for each client platform, with one parameterless mapped statement for
 * Android and one for iOS; the statements decide which rows count as active.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.JfqSourceInfoDAO;
import com.cyrirex.mobile.domain.jfq.JfqSourceInfo;

import java.util.List;

/**
 * 消费券source表实现类
 */
public class JfqSourceInfoDAOImpl extends GenericDAO<JfqSourceInfo> implements JfqSourceInfoDAO {

	@Override
	public List<JfqSourceInfo> queryActiveSourceInfoListForAndroid() {
		return this.selectList("queryActiveSourceInfoListForAndroid");
	}

	@Override
	public List<JfqSourceInfo> queryActiveSourceInfoListForIos() {
		return this.selectList("queryActiveSourceInfoListForIos");
	}

}
