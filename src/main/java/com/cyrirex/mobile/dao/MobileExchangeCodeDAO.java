/*
 * Declares persistence for MobileExchangeCode records: add and update take a whole record, and
 * lookups go by id, code, user id, mobile with channel, or user with code item.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileExchangeCode;

import java.util.List;

public interface MobileExchangeCodeDAO {

    void addExchangeCode(MobileExchangeCode mobileExchangeCode);

    void updateExchangeCode(MobileExchangeCode mobileExchangeCode);

    List<MobileExchangeCode> getExchangeCodeListByUserId(long userId);

    List<MobileExchangeCode> getActiveExchangeCodeListByUserId(long userId);

    MobileExchangeCode getExchangeCodeById(long id);

    MobileExchangeCode getExchangeCodeByCode(String code);
    
    MobileExchangeCode getActiveExchangeCodeByCode(String code);
    
    /**
     * Mobile and channel together return one record, while the lookups by user id return lists.
     */
    MobileExchangeCode getExchangeCodeByMobileAndChannel(String mobile, String channel);

    int countExchangeCodeByChannel(String channel);

	MobileExchangeCode getExchangeCodeByUserIdAndCodeItemId(long userId,long codeItemId);
}
