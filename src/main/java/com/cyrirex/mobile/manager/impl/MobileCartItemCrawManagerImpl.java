/*
 * Records items from users' mobile shopping carts, but only when the item's seller is judged a
 * taoke seller, and decides whether a user's cart for a given seller may be refreshed.
 * addMobileCartItemCraw classifies a seller nick with the two in-memory seller filters, falling
 * back to an item lookup on ICTbkItemManager and storing that verdict, then saves the cart row if
 * it is not already present. addUserCartItemClick builds a tagged click URL, stores the click and
 * puts a user/seller key into userRefresh. checkRefreshStatusByCartItem consults that key before
 * its seven-day click and visit checks. All three filters are instance fields shared by every call
 * on this object.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.filter.DailyRollingBloomFilter;
import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.dao.OuterCodeDAO;
import com.cyrirex.dao.UserDAO;
import com.cyrirex.domain.UserItem;
import com.cyrirex.item.domain.TbkItem;
import com.cyrirex.item.manager.ICTbkItemManager;
import com.cyrirex.mobile.dao.MobileCartItemClickDAO;
import com.cyrirex.mobile.dao.MobileCartItemCrawDAO;
import com.cyrirex.mobile.dao.MobileCartWhiteUserDAO;
import com.cyrirex.mobile.domain.MobileCartItemClick;
import com.cyrirex.mobile.domain.MobileCartItemCraw;
import com.cyrirex.mobile.domain.MobileCartWhiteUser;
import com.cyrirex.mobile.manager.MobileCartItemCrawManager;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class MobileCartItemCrawManagerImpl implements
		MobileCartItemCrawManager {
	
	private static final Log log = LogFactory.getLog(MobileCartItemCrawManagerImpl.class);
	
	@Autowired
	private MobileCartItemCrawDAO mobileCartItemCrawDAO;
	
	@Autowired
	private MobileCartItemClickDAO mobileCartItemClickDAO;
	
	@Autowired
	private MobileCartWhiteUserDAO mobileCartWhiteUserDAO;
	
	@Autowired
	private OuterCodeDAO outerCodeDAO;
	
	@Autowired
	private UserDAO userDAO;
	
	@Autowired
	private ICTbkItemManager iCTbkItemManager;
	
	/**
	 * Seller nicks for which an item lookup returned a TbkItem; isTaokeSeller reads it directly.
	 */
	private final DailyRollingBloomFilter taokeSeller = new DailyRollingBloomFilter(500000);
	
	private final DailyRollingBloomFilter notTaokeSeller = new DailyRollingBloomFilter(500000);
	
	/**
	 * Holds "userId_sellerNick" keys added after a stored click; a hit makes
	 * checkRefreshStatusByCartItem return false.
	 */
	private final DailyRollingBloomFilter userRefresh = new DailyRollingBloomFilter(1000000);

	/**
	 * 添加用户手机端购物车内容抓取数据，只抓取淘客商家的商品
	 */
	@Override
	public boolean addMobileCartItemCraw(MobileCartItemCraw mobileCartItemCraw) {
		if (mobileCartItemCraw == null || mobileCartItemCraw.getUserId() <= 0 || mobileCartItemCraw.getItemId() <= 0 || Tf8StringUtils.isBlank(mobileCartItemCraw.getSellerNick())) {
			MobileCartItemCrawManagerImpl.log.error("userId and itemId not be null."  + mobileCartItemCraw);
			return false;
		}
		String sellerNick = mobileCartItemCraw.getSellerNick();
		// The negative filter is checked first, so a seller already marked as non-taoke returns
		// false with no item lookup and no database access.
		if (notTaokeSeller.contains(sellerNick)) {
			return false;
		}
		boolean isTaokeSeller = false;
		if (taokeSeller.contains(sellerNick)) {
			isTaokeSeller = true;
		}
		
		if (!isTaokeSeller) {
			TbkItem tbkItem = null;
			// A lookup exception leaves tbkItem null, so the seller is then put into
			// notTaokeSeller just as if no item had been found.
			try {
				tbkItem = iCTbkItemManager.queryTbkItemById(mobileCartItemCraw.getItemId(), true);
			} catch (Exception e) {
				MobileCartItemCrawManagerImpl.log.error("addMobileCartItemCraw error. " + mobileCartItemCraw, e);
			}
			// The verdict for one item is applied to the whole seller nick, so later items from
			// that seller skip the lookup.
			if (tbkItem == null) {
				isTaokeSeller = false;
				notTaokeSeller.put(sellerNick);
			} else {
				isTaokeSeller = true;
				taokeSeller.put(sellerNick);
			}
		}
		
		try {
			// The existence check keeps one row per userId and itemId; a DAO failure is only
			// logged, so a true result does not prove the row was written.
			if (isTaokeSeller && !mobileCartItemCrawDAO.existByUserIdAndItemId(mobileCartItemCraw.getUserId(), mobileCartItemCraw.getItemId())) {
				mobileCartItemCrawDAO.addMobileCartItemCraw(mobileCartItemCraw);	
			}
		} catch (Exception e) {
			MobileCartItemCrawManagerImpl.log.error("addMobileCartItemCraw error, userId and itemId not be null." + mobileCartItemCraw, e);
		}
		return isTaokeSeller;
	}
	
	/**
	 * 更新用户手机端购物车一个商品的更新时间
	 */
	@Override
	public void updateMobileCartItemUpdateTime(long userId, long itemId) {
		mobileCartItemCrawDAO.updateMobileCartItemUpdateTime(userId, itemId);
	}

	@Override
	public MobileCartItemCraw getMobileCartItemCrawByUserIdAndItemId(
			long userId, long itemId) {
		return mobileCartItemCrawDAO.getMobileCartItemCrawByUserIdAndItemId(userId, itemId);
	}

	@Override
	public List<MobileCartItemCraw> getMobileCartItemListByUserId(long userId) {
		return mobileCartItemCrawDAO.getMobileCartItemListByUserId(userId);
	}

	@Override
	public boolean checkRefreshStatusByCartItem(long userId, String sellerNick) {
		// For userId 42 and seller "abc" the key is "42_abc"; it must match the format used in
		// addUserCartItemClick.
		String key = String.format("%d_%s", userId, sellerNick);
		if (userRefresh.contains(key)) {
			return false;
		}
		
		// 查找最近7天内的点击购物车，如果有，则不刷新购物车出来
		MobileCartItemClick click = mobileCartItemClickDAO.getLatestMobileCartItemClickByUserIdAndSellerNick(userId, sellerNick);
		// 7 * 24 * 3600 * 1000 is 604,800,000 ms, so a click less than seven days old suppresses
		// the refresh.
		if (click != null && (System.currentTimeMillis() - click.getClickTime().getTime()) < 7 * 24 * 3600 * 1000L) {
			return false;
		}
		
		//如果7天内有对商家的访问，则不刷新出来
		UserItem userItem = userDAO.getLastestUserItemByUserIdAndSellerNick(userId, sellerNick);
		if (userItem != null && (System.currentTimeMillis() - userItem.getVisit_time().getTime()) < 7 * 24 * 3600 * 1000L) {
			return false;
		}
		
		// True only when the key is absent and neither a recent click nor a recent visit was
		// found.
		return true;
	}

	/**
	 * 添加用户对购物车某个商品的点击，返回点击链接，该方法不做缓存
	 */
	@Override
	public String addUserCartItemClick(long userId, long itemId, String sellerNick, int clientType) {
		String clickUrl = null;
		try {
			// The outer code is generated before the URL lookup, so a code is created even when no
			// URL comes back.
			String outerCode = outerCodeDAO.generateOuterCode(userId);
			clickUrl = iCTbkItemManager.queryMobileClickUrl(itemId);
			if (!Tf8StringUtils.isBlank(clickUrl)) {
				// A URL without '?' gets "?unid=" plus the code appended, and a URL that already
				// has a query gets "&unid=" instead.
				clickUrl += (clickUrl.indexOf('?') == -1 ? "?unid=" : "&unid=") + outerCode;
				MobileCartItemClick mobileCartItemClick = new MobileCartItemClick();
				mobileCartItemClick.setUserId(userId);
				mobileCartItemClick.setItemId(itemId);
				mobileCartItemClick.setSellerNick(sellerNick);
				mobileCartItemClick.setOuterCode(outerCode);
				mobileCartItemClick.setClientType(clientType);
				
				mobileCartItemClickDAO.addUserCartItemClick(mobileCartItemClick);
				
				String key = String.format("%d_%s", userId, sellerNick);
				// The refresh key is set only after the click row is stored, so a failed insert
				// leaves refreshing allowed.
				userRefresh.put(key);
			}
		} catch (Exception e) {
			// Any failure discards a URL that may already have been built, so callers get null.
			clickUrl = null;
			MobileCartItemCrawManagerImpl.log.error("addUserCartItemClick error.", e);
		}
		return clickUrl;
	}

	@Override
	public boolean isTaokeSeller(String sellerNick) {
		return taokeSeller.contains(sellerNick);
	}

	@Override
	public boolean isNotTaokeSeller(String sellerNick) {
		return notTaokeSeller.contains(sellerNick);
	}

	@Override
	public boolean isMobileCartWhiteUser(long userId) {
		MobileCartWhiteUser mobileCartWhiteUser = mobileCartWhiteUserDAO.getMobileCartWhiteUserByUserId(userId);
		if (mobileCartWhiteUser != null) {
			return true;
		}
		return false;
	}

}
