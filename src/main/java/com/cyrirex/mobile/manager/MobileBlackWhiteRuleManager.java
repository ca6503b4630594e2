/*
 * Loads every black/white rule in one list and can throw MobileManagerException.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileBlackWhiteRule;

import java.util.List;

public interface MobileBlackWhiteRuleManager {
	public List<MobileBlackWhiteRule> getAllMobileBlackWhiteRule() throws MobileManagerException;
}
