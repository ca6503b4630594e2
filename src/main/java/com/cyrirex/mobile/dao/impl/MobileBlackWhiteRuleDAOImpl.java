/*
 * Loads every black/white rule in one parameterless query through GenericDAO.selectList and
 * returns the mapped rows as a list.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileBlackWhiteRuleDAO;
import com.cyrirex.mobile.domain.MobileBlackWhiteRule;

import java.util.List;

public class MobileBlackWhiteRuleDAOImpl extends GenericDAO<MobileBlackWhiteRule> implements MobileBlackWhiteRuleDAO {

  private static final String SQL_GET_ALL_MOBILE_BLACK_WHITE_RULE = "getAllMobileBlackWhiteRule";

  @Override
  public List<MobileBlackWhiteRule> getAllMobileBlackWhiteRule() {
    return selectList("getAllMobileBlackWhiteRule");
  }

}
