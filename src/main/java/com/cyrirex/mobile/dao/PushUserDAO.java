/*
 * Stores push users keyed by user id and token. It offers add, update by id, lookups by user,
 * paged reads from a starting id with a count, and the largest id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.push.PushUser;

import java.util.List;

public interface PushUserDAO {
    public void addPushUser(PushUser pushUser);

    public void updatePushUserById(PushUser pushUser);

    public PushUser getPushUserByUserIdAndToken(long userId, String token);

    public List<PushUser> getPushUserByUserId(long userId);

    public List<PushUser> getPushUserForPage(long lastId, long count);

    public Long getMaxPushUserId();

    public PushUser getLastVisitPushUserByUserId(long userId);
}
