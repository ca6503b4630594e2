/*
 * Records and reads visits by jfq users, passing each call to JfqUserVisitDAO. Only the lookup by
 * code adds logic: it turns the DAO's list into a single record.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.utils.DateSection;
import com.cyrirex.mobile.dao.JfqUserVisitDAO;
import com.cyrirex.mobile.domain.jfq.JfqUserVisit;
import com.cyrirex.mobile.manager.MobileJfqUserVisitManager;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

/**
 * jfq 用户访问记录
 */
public class MobileJfqUserVisitManagerImpl implements MobileJfqUserVisitManager {

	/**
	 * Errors go to the log named "jfq_log", not to a per-class logger.
	 */
	private static final Log log = LogFactory.getLog("jfq_log");
	
	@Autowired
	private JfqUserVisitDAO jfqUserVisitDAO;

	public void addJfqUserVisit(JfqUserVisit userVisit) {
		jfqUserVisitDAO.addJfqUserVisit(userVisit);
	}

	public List<JfqUserVisit> findJfqUserVisitByCondition(long userId,
			String adName, DateSection section) {
		return jfqUserVisitDAO.findJfqUserVisitByCondition(userId, adName,
				section);
	}

	public JfqUserVisit getJfqUserVisit(Long id) {
		return jfqUserVisitDAO.getJfqUserVisitById(id);
	}

	@Override
	public JfqUserVisit getJfqUserVisitListByCode(String code) {
		// A null code throws IllegalArgumentException before the DAO is queried.
		Assert.notNull(code, "outerCode can not be null.");
		List<JfqUserVisit> list = jfqUserVisitDAO.getJfqUserVisitListByCode(code);
		if (list != null && !list.isEmpty()) {
			// A code should match one visit. Extra matches are logged as an error, but the first
			// record is still returned. A null or empty list gives null.
			if (list.size() > 1) {
				log.error("getJfqUserVisitListByCode has too manay record code="+code);
			}
			return list.get(0);
		}
		return null;
	}

}
