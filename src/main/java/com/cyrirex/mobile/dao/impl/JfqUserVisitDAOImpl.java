/*
 * Stores and looks up user visit records through GenericDAO: by id, by code, or by user, ad name
 * and an optional time window.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.common.utils.DateSection;
import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.JfqUserVisitDAO;
import com.cyrirex.mobile.domain.jfq.JfqUserVisit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jfq_User_VisitDAO实现类
 */
public class JfqUserVisitDAOImpl extends GenericDAO<JfqUserVisit> implements
    JfqUserVisitDAO {

  @Override
  public void addJfqUserVisit(JfqUserVisit userVisit) {
    this.insert("addJfqUserVisit", userVisit);
  }

  @Override
  public JfqUserVisit getJfqUserVisitById(long id) {
    return selectOne("getJfqUserVisitById", id);
  }

  @Override
  public List<JfqUserVisit> findJfqUserVisitByCondition(long userId,
      String adName, DateSection section) {
    Map<String, Object> map = new HashMap<String, Object>(8);
    map.put("userId", userId);
    map.put("adName", adName);
    // A null section adds no time keys at all. Otherwise each side goes in only when the section
    // restrains it, so an open begin adds no startTime key and an open end adds no endTime key.
    if (section != null) {
    	  if (section.isBeginRestrained()) {
    		  map.put("startTime", section.getBegin());
    	  }
    	  if (section.isEndRestrained()) {
    		  map.put("endTime", section.getEnd());
    	  }
    }
    return this.selectList("findJfqUserVisitByCondition", map);
  }

	@Override
	public List<JfqUserVisit> getJfqUserVisitListByCode(String code) {
		
		return this.selectList("getJfqUserVisitListByCode",code);
	}

}
