/*
 * Manages mobile exchange codes; most methods pass straight through to the exchange-code DAO to
 * add and update codes and to look them up by user, id, code text, mobile and channel, or user and
 * code item. generateExchangeCode builds a new code string from the next value of the
 * "mobile_exchange_code" sequence, the current time and a SecureRandom number. It only returns the
 * string and stores nothing, so saving it is left to the caller, for example by putting it on a
 * MobileExchangeCode passed to addExchangeCode.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.common.utils.codec.Base62;
import com.cyrirex.dao.SequenceDAO;
import com.cyrirex.mobile.dao.MobileExchangeCodeDAO;
import com.cyrirex.mobile.domain.MobileExchangeCode;
import com.cyrirex.mobile.manager.MobileExchangeCodeManager;

import java.security.SecureRandom;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class MobileExchangeCodeManagerImpl implements MobileExchangeCodeManager{
	
	@Autowired
	private MobileExchangeCodeDAO mobileExchangeCodeDAO;
	
	@Autowired
	private SequenceDAO sequenceDAO; 

	/**
	 * Stores the code as given and does not call generateExchangeCode, so the code text is
	 * whatever the caller put on it.
	 */
	@Override
	public void addExchangeCode(MobileExchangeCode exchangeCode) {
		mobileExchangeCodeDAO.addExchangeCode(exchangeCode);
	}

	@Override
	public void updateExchangeCode(MobileExchangeCode exchangeCode) {
		mobileExchangeCodeDAO.updateExchangeCode(exchangeCode);
	}

	@Override
	public List<MobileExchangeCode> getExchangeCodeListByUserId(long userId) {
		return mobileExchangeCodeDAO.getExchangeCodeListByUserId(userId);
	}

	public MobileExchangeCode getActiveExchangeCodeByUserId(long userId){
		// Returns the first active code, or null when the list is null or empty.
		List<MobileExchangeCode> codeList = mobileExchangeCodeDAO.getActiveExchangeCodeListByUserId(userId);
		if(!CollectionUtils.isEmpty(codeList)){
			// When a user has several active codes, which one comes first depends on the order the
			// DAO returns them in.
			return codeList.get(0);
		}
		return null;
	}
	
	@Override
	public MobileExchangeCode getExchangeCodeById(long id) {
		return mobileExchangeCodeDAO.getExchangeCodeById(id);
	}

	@Override
	public MobileExchangeCode getExchangeCodeByCode(String code) {
		return mobileExchangeCodeDAO.getExchangeCodeByCode(code);
	}

	/**
	 * Differs from getExchangeCodeByCode only in calling the DAO's active-only query.
	 */
	@Override
	public MobileExchangeCode getActiveExchangeCodeByCode(String code) {
		return mobileExchangeCodeDAO.getActiveExchangeCodeByCode(code);
	}

	/**
	 * id(6位数)+basedTime（5位数）+randomNum（2位数）
	 */
	@Override
	public String generateExchangeCode() {
		// The sequence value takes the first 6 characters, and 62^6 = 56,800,235,584 values fit.
		// Uniqueness of the code rests on this part.
		String id = Base62.toBase62(sequenceDAO.next("mobile_exchange_code"), 6);
		// Seconds since the fixed offset, in 5 characters, where 62^5 = 916,132,832.
		String basedTime = Base62.toBase62((int)((System.currentTimeMillis()/1000l) - 1325347200l), 5);
		// A random value in [0, 3600) fits 2 characters since 62^2 = 3844, giving a 13-character
		// code in all.
		String randomNum = Base62.toBase62(new SecureRandom().nextInt(3600), 2);
		// The three parts are joined in this order with no separator.
		return id + basedTime + randomNum;
	}

	@Override
	public MobileExchangeCode getExchangeCodeByMobileAndChannel(String mobile, String channel){
		return mobileExchangeCodeDAO.getExchangeCodeByMobileAndChannel(mobile, channel);
	}
	
	@Override
	public int countExchangeCodeByChannel(String channel){
		return mobileExchangeCodeDAO.countExchangeCodeByChannel(channel);
	}

	public MobileExchangeCode getExchangeCodeByUserIdAndCodeItemId(long userId, long codeItemId){
		return mobileExchangeCodeDAO.getExchangeCodeByUserIdAndCodeItemId(userId, codeItemId);
	}
}
