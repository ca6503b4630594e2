/*
 * Inserts, updates and looks up seller rows by seller nick through named mapped statements, with
 * the inherited GenericDAO helpers doing the work.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileSellerDAO;
import com.cyrirex.mobile.domain.MobileSeller;

/***
 * app用户卖家数据操作层实现类
 *
 */
public class MobileSellerDAOImpl extends GenericDAO<MobileSeller> implements MobileSellerDAO{

    @Override
    public void addMobileSeller(MobileSeller mobileSeller){
        super.insert("addMobileSeller", mobileSeller);
    }

    @Override
    public void updateMobileSellerBySellerNick(MobileSeller mobileSeller){
        // The row to change is chosen by the nick inside the model, so the model must carry the
        // seller nick.
        super.update("updateMobileSellerBySellerNick", mobileSeller);
    }

    @Override
    public MobileSeller getMobileSellerBySellerNick(String sellerNick) {
        return super.selectOne("getMobileSellerBySellerNick", sellerNick);
    }
}
