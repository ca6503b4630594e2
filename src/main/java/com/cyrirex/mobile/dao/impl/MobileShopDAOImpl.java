package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MobileShopDAO;
import com.cyrirex.mobile.domain.MobileShop;
import com.cyrirex.mobile.domain.query.MobileShopQuery;

import java.util.List;

/**
 * Each single-field update builds a fresh MobileShop with only the id and one field set. The
 * statement must therefore write only that field.
 */
public class MobileShopDAOImpl  extends GenericDAO<MobileShop> implements MobileShopDAO {

	@Override
	public void addMobileShop(MobileShop obj) {
		insert("addMobileShop", obj);
	}

	@Override
	public void updateMobileShop(MobileShop obj) {
		update("updateMobileShop", obj);
	}

	@Override
	public MobileShop getMobileShopById(Long id) {
		return (MobileShop)selectOne("getMobileShopById", id);
	}

	@Override
	public List<MobileShop> getMobileShopForPage(MobileShopQuery query) {
		// Filters and paging come from the query object. countMobileShop takes the same query type
		// and gives the total for the same filters.
		return selectList("getMobileShopForPage", query);
	}

	@Override
	public Integer countMobileShop(MobileShopQuery query) {
		return count("countMobileShop", query);
	}

	@Override
	public void updateMobileShopStatus(long id, int status) {
		MobileShop obj = new MobileShop();
		obj.setId(id);
		obj.setStatus(status);
		update("updateMobileShopStatus", obj);
	}

	@Override
	public void updateMobileShopPosition(long id, long position) {
		MobileShop obj = new MobileShop();
		obj.setId(id);
		obj.setPosition(position);
		update("updateMobileShopPosition", obj);
	}

	@Override
	public void updateMobileShopHot(long id, long hot) {
		MobileShop obj = new MobileShop();
		obj.setId(id);
		obj.setHot(hot);
		update("updateMobileShopHot", obj);
	}

	@Override
	public void updateMobileShopFollowCount(long id, long value) {
		MobileShop obj = new MobileShop();
		obj.setId(id);
		obj.setFollowCount(value);
		update("updateMobileShopFollowCount", obj);
	}

	@Override
	public void updateMobileShopViewCount(long id, long value) {
		MobileShop obj = new MobileShop();
		obj.setId(id);
		obj.setViewCount(value);
		update("updateMobileShopViewCount", obj);
	}

	@Override
	public void updateMobileShopShareCount(long id, long value) {
		MobileShop obj = new MobileShop();
		obj.setId(id);
		obj.setShareCount(value);
		update("updateMobileShopShareCount", obj);		
	}
}
