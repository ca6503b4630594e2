/*
 * Keeps one level record per user, with add, update and lookup by user id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileUserLevel;

public interface MobileUserLevelDAO {
    public void addMobileUserLevel(MobileUserLevel mobileUserLevel);

    public void updateMobileUserLevel(MobileUserLevel mobileUserLevel);

    public MobileUserLevel getMobileUserLevelByUserId(long userId);
}
