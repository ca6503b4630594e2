/*
 * Looks up the attribution record for a mobile number by passing the number unchanged to a
 * single-row mapped statement through GenericDAO.selectOne.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileAttributionDAO;
import com.cyrirex.mobile.domain.charge.MobileAttribution;

/**
 * MobileAttributionDAO实现类
 */
public class MobileAttributionDAOImpl extends GenericDAO<MobileAttribution> implements MobileAttributionDAO {

  @Override
  public MobileAttribution queryMobileAttributionByNumber(String mobileNumber) {
    return super.selectOne("queryMobileAttributionByNumber", mobileNumber);
  }
}
