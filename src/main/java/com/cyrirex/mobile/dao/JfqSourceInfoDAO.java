package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.JfqSourceInfo;

import java.util.List;

/**
 * One method per platform; neither takes arguments nor pages its result.
 */
public interface JfqSourceInfoDAO {
	/**
	 * android客户端 (渠道名称, 列表的数值类型)
	 * @return
	 */
	public List<JfqSourceInfo> queryActiveSourceInfoListForAndroid();
	
	
	/**
	 * ios客户端 (渠道名称, 列表的数值类型)
	 * @return
	 */
	public List<JfqSourceInfo> queryActiveSourceInfoListForIos();

}
