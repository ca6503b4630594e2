/*
 * Reads the TmpGf cookie set or one record by cookie and user id, and marks a cookie used.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.TmpGf;

import java.util.Set;

public interface TmpGfDAO {
   public Set<String> selectTmpGfCookieSet();
   public TmpGf selectTmpGfByCookieUserId(String cookie, Long userId);
   public void updateUsedTmpGf(String cookie);
}
