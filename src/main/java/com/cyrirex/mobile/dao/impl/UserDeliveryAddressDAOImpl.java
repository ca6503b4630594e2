/*
 * Checks for and adds a user's delivery address through GenericDAO, using the user id for the
 * check and the full UserDeliveryAddress for the add.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.UserDeliveryAddressDAO;
import com.cyrirex.mobile.domain.UserDeliveryAddress;

public class UserDeliveryAddressDAOImpl extends GenericDAO<UserDeliveryAddress> implements UserDeliveryAddressDAO {

	/**
	 * The user id is passed directly as the parameter to the inherited exists helper.
	 */
	@Override
	public boolean checkExistsUserDeliveryAddressByUserId(long userId) {
		return super.exists("checkExistsUserDeliveryAddressByUserId", userId);
	}
	
	/**
	 * The add runs through update rather than insert, so no generated key is returned to the
	 * caller.
	 */
	@Override
	public void addUserDeliveryAddress(UserDeliveryAddress userDeliveryAddress) {
		 super.update("addUserDeliveryAddress", userDeliveryAddress);
	}
}
