package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileWelfareDAO;
import com.cyrirex.mobile.domain.MobileWelfare;

/**
 * MobileWelfare DAO
 */
@Deprecated
public class MobileWelfareDAOImpl extends GenericDAO<MobileWelfare> implements MobileWelfareDAO {
	
}
