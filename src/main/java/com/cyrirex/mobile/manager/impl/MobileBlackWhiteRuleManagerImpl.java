/*
 * Returns every mobile black/white rule by delegating to the autowired MobileBlackWhiteRuleDAO.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MobileBlackWhiteRuleDAO;
import com.cyrirex.mobile.domain.MobileBlackWhiteRule;
import com.cyrirex.mobile.manager.MobileBlackWhiteRuleManager;
import com.cyrirex.mobile.manager.MobileManagerException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MobileBlackWhiteRuleManagerImpl implements MobileBlackWhiteRuleManager {

	@Autowired
	private MobileBlackWhiteRuleDAO mobileBlackWhiteRuleDAO;
	
	/**
	 * The read carries CacheData with an interval of 10*60, that is 600. It declares
	 * MobileManagerException, so callers must handle that checked exception.
	 */
	@Override
	@CacheData(interval = 10*60)
	public List<MobileBlackWhiteRule> getAllMobileBlackWhiteRule() throws MobileManagerException {
		return mobileBlackWhiteRuleDAO.getAllMobileBlackWhiteRule();
	}
}
