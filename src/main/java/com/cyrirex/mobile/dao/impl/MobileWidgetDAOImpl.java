package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileWidgetDAO;
import com.cyrirex.mobile.domain.MobileWidget;

/**
 * MobileWidget DAO
 */
@Deprecated
public class MobileWidgetDAOImpl extends GenericDAO<MobileWidget> implements MobileWidgetDAO {
	
}
