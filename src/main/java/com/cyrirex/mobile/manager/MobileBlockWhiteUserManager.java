/*
 * Tells whether a user id is on the block whitelist for a given int type.
 */
package com.cyrirex.mobile.manager;

public interface MobileBlockWhiteUserManager {
	boolean existMobileBlockWhiteUserByUserIdAndType(long userId,int type);
}
