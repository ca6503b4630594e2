/*
 * Reads a MobileCartWhiteUser by user id through one named GenericDAO statement, passing the id as
 * the only parameter.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileCartWhiteUserDAO;
import com.cyrirex.mobile.domain.MobileCartWhiteUser;

public class MobileCartWhiteUserDAOImpl extends GenericDAO<MobileCartWhiteUser> implements MobileCartWhiteUserDAO{

    @Override
    public MobileCartWhiteUser getMobileCartWhiteUserByUserId(long userId) {
        return super.selectOne("getMobileCartWhiteUserByUserId", userId);
    }
}
