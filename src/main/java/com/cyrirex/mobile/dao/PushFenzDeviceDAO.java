/*
 * Repeats every PushDeviceDAO signature over the same PushDevice type. That covers add and update
 * by id, cookie lookups, paged reads from a starting id, a count query and the largest device id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.push.PushDevice;

import java.util.List;

public interface PushFenzDeviceDAO {
    public void addPushDevice(PushDevice pushDevice);

    public void updatePushDeviceById(PushDevice pushDevice);

    public PushDevice getPushDeviceByCookieAndToken(String cookie, String token);

    public List<PushDevice> getPushDeviceForPage(long lastId, long count);

    public Integer countPushDevice(long lastSendId);

    public Long getMaxDeviceId();

    public List<PushDevice> getPushDeviceByCookie(String cookie);

    public PushDevice getLastVisitPushDeviceByCookie(String cookie);
}
