package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.UserAttributes;

/**
 * Offers only lookups, by user id or by nick.
 */
public interface UserAttributesDAO {
	/**
	 * 由user id获取user attributes
	 * 
	 * @param userId
	 */
	public UserAttributes getUserAttributesByUserId(long userId);

	/**
	 * 由user nick获取user attributes
	 * 
	 * @param userNick
	 */
	public UserAttributes getUserAttributesByUserNick(String userNick);
}
