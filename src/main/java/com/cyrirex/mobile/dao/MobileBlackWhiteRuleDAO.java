/*
 * Declares one argument-free read listing MobileBlackWhiteRule entries.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.MobileBlackWhiteRule;

import java.util.List;

public interface MobileBlackWhiteRuleDAO {
	public List<MobileBlackWhiteRule> getAllMobileBlackWhiteRule();
}
