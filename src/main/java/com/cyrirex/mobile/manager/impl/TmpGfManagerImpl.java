/*
 * Passes each call straight to TmpGfDAO with no logic of its own: reading a set of cookie strings,
 * looking up a record by cookie and user id, and passing a cookie to updateUsedTmpGf.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.TmpGfDAO;
import com.cyrirex.mobile.domain.TmpGf;
import com.cyrirex.mobile.manager.TmpGfManager;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

public class TmpGfManagerImpl implements TmpGfManager {

	@Autowired
	private TmpGfDAO tmpGfDAO;
	
	@Override
	public Set<String> selectTmpGfCookieSet() {
		return tmpGfDAO.selectTmpGfCookieSet();
	}

	@Override
	public TmpGf selectTmpGfByCookieUserId(String cookie, Long userId) {
		return tmpGfDAO.selectTmpGfByCookieUserId(cookie, userId);
	}

	@Override
	public void updateUsedTmpGf(String cookie) {
		tmpGfDAO.updateUsedTmpGf(cookie);		
	}
}
