/*
 * Stores push devices identified by cookie and token. It offers add and update by id, lookups by
 * cookie, paged reads from a starting id with a count, a count from a last-sent id, and the
 * largest device id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.push.PushDevice;

import java.util.List;

public interface PushDeviceDAO {
    public void addPushDevice(PushDevice pushDevice);

    public void updatePushDeviceById(PushDevice pushDevice);

    public PushDevice getPushDeviceByCookieAndToken(String cookie, String token);

    public List<PushDevice> getPushDeviceForPage(long lastId, long count);

    public Integer countPushDevice(long lastSendId);

    public Long getMaxDeviceId();

    public List<PushDevice> getPushDeviceByCookie(String cookie);

    public PushDevice getLastVisitPushDeviceByCookie(String cookie);
}
