/*
 * Creates and updates exchange codes, finds them by id, code string, user, mobile with channel, or
 * user with code item id, counts codes per channel and generates new code strings.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileExchangeCode;

import java.util.List;

public interface MobileExchangeCodeManager {
	public void addExchangeCode(MobileExchangeCode exchangeCode);

	public void updateExchangeCode(MobileExchangeCode exchangeCode);

	public List<MobileExchangeCode> getExchangeCodeListByUserId(long userId);

	/**
	 * The active lookups by user or by code return one MobileExchangeCode, whereas
	 * getExchangeCodeListByUserId returns all of a user's codes.
	 */
	public MobileExchangeCode getActiveExchangeCodeByUserId(long userId);

	public MobileExchangeCode getExchangeCodeById(long id);

	public MobileExchangeCode getExchangeCodeByCode(String code);

	public MobileExchangeCode getActiveExchangeCodeByCode(String code);

	public MobileExchangeCode getExchangeCodeByMobileAndChannel(String mobile, String channel);

	public int countExchangeCodeByChannel(String channel);

	public String generateExchangeCode();

	public MobileExchangeCode getExchangeCodeByUserIdAndCodeItemId(long userId, long codeItemId);
}
