/*
 * Declares one lookup: a MobileAttribution found from the first seven digits of a phone number.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.charge.MobileAttribution;

public interface MobileAttributionDAO {
    /**
     * 根据号码查询归属地
     * @param numberTop7 手机号码的前7位
     * @return
     */
    MobileAttribution queryMobileAttributionByNumber(String numberTop7);
}
