package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileSeller;

/**
 * Sellers are keyed by sellerNick for both updates and lookups. There is no id lookup.
 */
public interface MobileSellerDAO {

    /**
     * 新增卖家
     *
     * @param mobileSeller
     */
    void addMobileSeller(MobileSeller mobileSeller);

    /**
     * 更新卖家
     *
     * @param mobileSeller
     */
    void updateMobileSellerBySellerNick(MobileSeller mobileSeller);

    /**
     * 卖家信息
     *
     * @param sellerNick
     * @return
     */
    MobileSeller getMobileSellerBySellerNick(String sellerNick);
}
