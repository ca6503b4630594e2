/*
 * Declares a single read: the black-app entries that hold a given state.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.PromoteBlackApp;

import java.util.List;

public interface PromoteBlackAppDAO {
	public List<PromoteBlackApp> selectByState(int state);
}
