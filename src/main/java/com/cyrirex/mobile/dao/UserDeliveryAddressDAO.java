/*
 * Checks whether a user already has a delivery address, and adds an address.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.UserDeliveryAddress;

public interface UserDeliveryAddressDAO {

    public boolean checkExistsUserDeliveryAddressByUserId(long userId);

    public void addUserDeliveryAddress(UserDeliveryAddress userDeliveryAddress);
}
