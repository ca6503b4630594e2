/*
 * Passes phone verification reads, inserts and updates straight to MobilePhoneVerifyDAO, with no
 * checks or changes.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.dao.MobilePhoneVerifyDAO;
import com.cyrirex.mobile.domain.MobilePhoneVerify;
import com.cyrirex.mobile.manager.MobilePhoneVerifyManager;

import org.springframework.beans.factory.annotation.Autowired;

public class MobilePhoneVerifyManagerImpl implements MobilePhoneVerifyManager {

    @Autowired
    private MobilePhoneVerifyDAO mobilePhoneVerifyDAO;

    @Override
    public MobilePhoneVerify getActivePhoneVerify(String phone) {
        // Whatever the DAO returns for the phone, including null, is returned as is.
        return mobilePhoneVerifyDAO.getActivePhoneVerify(phone);
    }

    @Override
    public void addPhoneVerify(MobilePhoneVerify phoneVerify) {
        mobilePhoneVerifyDAO.addPhoneVerify(phoneVerify);
    }

    @Override
    public void updatePhoneVerify(MobilePhoneVerify phoneVerify) {
        mobilePhoneVerifyDAO.updatePhoneVerify(phoneVerify);
    }

}
