package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePhoneVerify;

/**
 * Codes are added and updated as records and read back as the active one for a mobile number.
 */
public interface MobilePhoneVerifyDAO {

    /**
     * 获取有效的手机验证码
     * @param mobile
     * @return
     */
    MobilePhoneVerify getActivePhoneVerify(String mobile);

    /**
     * 添加手机验证码
     * @param phoneVerify
     */
    void addPhoneVerify(MobilePhoneVerify phoneVerify);

    /**
     * 更新手机验证码
     * @param phoneVerify
     */
    void updatePhoneVerify(MobilePhoneVerify phoneVerify);
}
