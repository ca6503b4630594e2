/*
 * Pages through spending power records by last id and count, with a max id lookup and a status
 * update by id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobilePushSpendingPower;

import java.util.List;

public interface MobilePushSpendingPowerDAO {

    Long getMaxPowerId();

    void updatePushSpendingPowerStatus(long id, int status);

    List<MobilePushSpendingPower> getPushSpendingPowerDeviceForPage(long lastId, long count);

}
