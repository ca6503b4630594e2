/*
 * Manages the "mine" function entries by passing every call straight to the autowired
 * MineFunctionDAO. It covers reads of the active list, the full list and one entry by id, plus
 * save, full update and status-only writes. Only the active-list read carries the CacheData
 * annotation, so the admin-style reads below go to the DAO directly.
 */
package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.dao.MineFunctionDAO;
import com.cyrirex.mobile.domain.mine.Function;
import com.cyrirex.mobile.manager.MineFunctionManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MineFunctionManagerImpl implements MineFunctionManager{

	@Autowired
	private MineFunctionDAO mineFunctionDAO;
	
	@Override
	@CacheData
	public List<Function> getActiveFunctionList() {
		return mineFunctionDAO.getActiveFunctionList();
	}

	@Override
	public List<Function> getAllFunctionList() {
		return mineFunctionDAO.getAllFunctionList();
	}

	@Override
	public void saveFunction(Function function) {
		mineFunctionDAO.saveFunction(function);
	}

	@Override
	public void updateFunction(Function function) {
		mineFunctionDAO.updateFunction(function);
	}

	/**
	 * Takes only the id and the new status integer, so a status change needs no Function object,
	 * unlike updateFunction.
	 */
	@Override
	public void updateFunctionStatusById(long id, int status) {
		mineFunctionDAO.updateFunctionStatusById(id, status);
	}
	
	@Override
	public Function getMineFunctionById(long id) {
		return mineFunctionDAO.getMineFunctionById(id);
	}
	
}
