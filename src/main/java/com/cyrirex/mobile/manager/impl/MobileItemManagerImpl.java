/*
 * Stores and reads mobile items together with their sellers, using one DAO for items and one for
 * sellers. addMobileItem validates the item, then inserts or updates the item row by item id and
 * the seller row by seller nick. updateMobileItemByItemId updates both rows without checking that
 * they exist. queryMobileItemByItemId loads the item and attaches its seller. The two deprecated
 * queries return null.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.domain.Item;
import com.cyrirex.manager.ItemManager;
import com.cyrirex.mobile.common.InvalidCheckFailException;
import com.cyrirex.mobile.dao.MobileItemDAO;
import com.cyrirex.mobile.dao.MobileSellerDAO;
import com.cyrirex.mobile.domain.MobileItem;
import com.cyrirex.mobile.domain.MobileSeller;
import com.cyrirex.mobile.manager.MobileItemManager;
import com.cyrirex.mobile.manager.MobileManagerException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * @ClassName: MobileItemManagerImpl
 * @Description: MobileItem Manager
 * 
 */
public class MobileItemManagerImpl implements MobileItemManager {

	@Autowired
	private MobileItemDAO mobileItemDAO;
	@Autowired
	private MobileSellerDAO mobileSellerDAO;
	@Autowired
	private ItemManager itemManager;

	@Override
	public void addMobileItem(MobileItem item) {
		// An invalid item throws here, before any write, unlike the update method, which returns
		// silently.
		if (!item.isValid()) {
			throw new InvalidCheckFailException("mobile item 信息不合法");
		}
		// 先查item有没有
		MobileItem itemExist = mobileItemDAO.getMobileItemByItemId(item
				.getItemId());
		// The item id lookup picks insert or update, so calling this twice with the same id
		// updates the row instead of duplicating it.
		if (itemExist == null) {
			mobileItemDAO.addMobileItem(item);
		} else {
			mobileItemDAO.updateMobileItemByItemId(item);
		}
		// 再查seller有没有
		MobileSeller sellerExist = mobileSellerDAO
				.getMobileSellerBySellerNick(item.getSellerNick());
		// The seller is looked up by the nick on the item, but the row written is
		// item.getSeller().
		if (sellerExist == null) {
			mobileSellerDAO.addMobileSeller(item.getSeller());
		} else {
			mobileSellerDAO.updateMobileSellerBySellerNick(item.getSeller());
		}
	}

	@Override
	public void updateMobileItemByItemId(MobileItem item) {
		// An invalid item is skipped with no exception and no write.
		if (!item.isValid()) {
			return;
		}
		mobileItemDAO.updateMobileItemByItemId(item);

		// The seller is updated after the item, with no check that a seller row with that nick
		// exists.
		mobileSellerDAO.updateMobileSellerBySellerNick(item.getSeller());
	}

	@Override
	public MobileItem queryMobileItemByItemId(long itemId) {
		MobileItem item = mobileItemDAO.getMobileItemByItemId(itemId);
		// The seller is attached only when the item exists. It can still be null if no seller has
		// that nick.
		if (item != null) {
			MobileSeller seller = mobileSellerDAO
			.getMobileSellerBySellerNick(item.getSellerNick());
			item.setSeller(seller);
		}
		return item;
	}

	/**
	 * Returns null for any arguments.
	 */
	@Deprecated
	public Item queryItemForMobileWithClickUrl(long itemId,String outerCode) throws MobileManagerException {
		return null;
	}

	@Deprecated
	@Override
	public Item queryItemForMobileWithoutClickUrl(long itemId) throws MobileManagerException {
		return null;
	}

}
