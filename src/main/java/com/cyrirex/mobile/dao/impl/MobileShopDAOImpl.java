/*
 * Stores and reads MobileShop rows and changes single shop fields, passing objects or query beans
 * to the inherited GenericDAO helpers. Paged reads and their totals both take a MobileShopQuery,
 * so getMobileShopForPage and countMobileShop need the same filters for a page list to agree with
 * its total. Each single-field setter builds a throwaway MobileShop that carries only the id and
 * the new value.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShopDAO;
import com.cyrirex.mobile.domain.MobileShop;
import com.cyrirex.mobile.domain.query.MobileShopQuery;

import java.util.List;

public class MobileShopDAOImpl  extends GenericDAO<MobileShop> implements MobileShopDAO {

	@Override
	public void addMobileShop(MobileShop mobileShop) {
		insert("addMobileShop", mobileShop);
	}

	@Override
	public void updateMobileShop(MobileShop mobileShop) {
		update("updateMobileShop", mobileShop);
	}

	@Override
	public MobileShop getMobileShopById(Long id) {
		return selectOne("getMobileShopById", id);
	}

	@Override
	public List<MobileShop> getMobileShopForPage(MobileShopQuery query) {
		return selectList("getMobileShopForPage", query);
	}

	@Override
	public Integer countMobileShop(MobileShopQuery query) {
		return count("countMobileShop", query);
	}

	@Override
	public void updateMobileShopStatus(long id, int status) {
		MobileShop shop = new MobileShop();
		shop.setId(id);
		shop.setStatus(status);
		// Only id and status are set on this fresh object, so the statement sees whatever defaults
		// MobileShop gives to every other field.
		update("updateMobileShopStatus", shop);
	}

	@Override
	public void updateMobileShopPosition(long id, long position) {
		MobileShop shop = new MobileShop();
		shop.setId(id);
		shop.setPosition(position);
		// Same pattern as the status setter: a new object holding the id and position, not a
		// loaded shop, so no read happens first.
		update("updateMobileShopPosition", shop);
	}

	@Override
	public void updateMobileShopHot(long id, long hot) {
		MobileShop shop = new MobileShop();
		shop.setId(id);
		shop.setHot(hot);
		update("updateMobileShopHot", shop);
	}

	@Override
	public void updateMobileShopFollowCount(long id, long followCount) {
		MobileShop shop = new MobileShop();
		shop.setId(id);
		shop.setFollowCount(followCount);
		// The caller supplies followCount itself; nothing here reads the current value before the
		// update.
		update("updateMobileShopFollowCount", shop);
	}

	@Override
	public void updateMobileShopViewCount(long id, long viewCount) {
		MobileShop shop = new MobileShop();
		shop.setId(id);
		shop.setViewCount(viewCount);
		update("updateMobileShopViewCount", shop);
	}

	@Override
	public void updateMobileShopShareCount(long id, long shareCount) {
		MobileShop shop = new MobileShop();
		shop.setId(id);
		shop.setShareCount(shareCount);
		update("updateMobileShopShareCount", shop);		
	}
}
