/*
 * Deprecated DAO declaring no members, so it offers only what GenericDAO provides.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileMineFunctionDAO;
import com.cyrirex.mobile.domain.mine.MobileMineFunction;

@Deprecated
public class MobileMineFunctionDAOImpl extends GenericDAO<MobileMineFunction> implements MobileMineFunctionDAO {
}
