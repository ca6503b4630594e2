/*
 * Stores JfqBasicAdInfo and finds one by its Android package name or by its ad name.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.JfqBasicAdInfo;

public interface JfqBasicAdInfoDAO {
    void insertBasicAdInfo(JfqBasicAdInfo basicAdInfo);

    JfqBasicAdInfo selectBasicAdInfoByPackage(String androidPackage);

    JfqBasicAdInfo selectBasicAdInfoByAdName(String adName);
}
