/*
 * Reads, saves and updates member-center function entries, lists either the active ones or all,
 * and sets one entry's int status by its long id.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.mine.Function;

import java.util.List;

/**
 * 会员中心
 * 功能列表
 */
public interface MineFunctionManager {
	
	public List<Function> getActiveFunctionList();
	
	public List<Function> getAllFunctionList();

	public void saveFunction(Function function);
	
	public void updateFunction(Function function);
	
	public void updateFunctionStatusById(long id, int status);
	
	public Function getMineFunctionById(long id);
}
