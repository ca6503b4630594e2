/*
 * Declares storing a JFQ user visit and reading visits back by id, by code, or filtered by user,
 * ad name and a DateSection range.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.common.utils.DateSection;
import com.cyrirex.mobile.domain.jfq.JfqUserVisit;

import java.util.List;

public interface MobileJfqUserVisitManager {
	
	 void addJfqUserVisit(JfqUserVisit userVisit);
	
	 List<JfqUserVisit> findJfqUserVisitByCondition(long userId, String adName,
			DateSection section);
	
	 JfqUserVisit getJfqUserVisit(Long id);

	 JfqUserVisit getJfqUserVisitListByCode(String code);
		
}
