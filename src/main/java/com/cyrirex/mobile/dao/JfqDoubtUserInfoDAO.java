/*
 * Declares one argument-free read returning a list of JfqDoubtUserInfo.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.JfqDoubtUserInfo;

import java.util.List;

public interface JfqDoubtUserInfoDAO {
	public List<JfqDoubtUserInfo> getJfqDoubtUserInfo();
}
