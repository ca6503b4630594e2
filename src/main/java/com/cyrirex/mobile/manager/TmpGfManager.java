/*
 * Contract for reading TmpGf records by cookie and user id, and for marking a cookie's record
 * used.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.TmpGf;

import java.util.Set;

public interface TmpGfManager {

	/**
	 * 查询可用的cookie集合
	 * @return
	 */
	public Set<String> selectTmpGfCookieSet();
	
	public TmpGf selectTmpGfByCookieUserId(String cookie, Long userId);
	
	public void updateUsedTmpGf(String cookie);

}
