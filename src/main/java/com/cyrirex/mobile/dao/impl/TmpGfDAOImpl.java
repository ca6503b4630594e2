/*
 * Reads and updates TmpGf rows keyed by cookie. It fetches every stored cookie string at once into
 * a set, looks up one row by cookie and user id, and marks rows for a cookie through the
 * "updateUsedTmpGf" statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.TmpGfDAO;
import com.cyrirex.mobile.domain.TmpGf;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TmpGfDAOImpl extends GenericDAO<TmpGf> implements TmpGfDAO {

	/**
	 * Runs the query through Spring's SqlMapClientTemplate with the full statement id from
	 * getWholeSqlId, then copies the list into a HashSet, so duplicates collapse: a result of [a,
	 * b, a] becomes {a, b}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Set<String> selectTmpGfCookieSet() {
		Set<String> set = new HashSet<String>();
		List<String> cookies = super.getSqlMapClientTemplate().queryForList(
				super.getWholeSqlId("selectTmpGfCookieSet"));
		set.addAll(cookies);
		return set;
	}
	 
	 /**
	  * Builds a throwaway TmpGf only as the parameter object that carries cookie and userId to the
	  * statement.
	  */
	 public TmpGf selectTmpGfByCookieUserId(String cookie, Long userId) {
	       TmpGf tmpGf = new TmpGf();
	       tmpGf.setCookie(cookie);
	       tmpGf.setUserId(userId);

	       return super.selectOne("selectTmpGfByCookieUserId",tmpGf);
	    }
	 
	 public void updateUsedTmpGf(String cookie){
		 super.update("updateUsedTmpGf",cookie);
	 }
}
