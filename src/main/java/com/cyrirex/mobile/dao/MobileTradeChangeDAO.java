package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileTradeChange;

import java.util.List;

public interface MobileTradeChangeDAO {
    public void addMobileTradeChange(MobileTradeChange mobileTradeChange);

    /**
     * A lookup needs both the user id and the item id.
     */
    public List<MobileTradeChange> getMobileTradeChangeList(long userId, long itemId);
}
