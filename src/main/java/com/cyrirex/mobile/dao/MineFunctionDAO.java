/*
 * Declares storage for mine Function entries: active or all lists, save, full update, a
 * status-only update by id, and lookup by id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.mine.Function;

import java.util.List;

public interface MineFunctionDAO {

    public List<Function> getActiveFunctionList();
    
    public List<Function> getAllFunctionList();
    
    public void saveFunction(Function function);
    
    public void updateFunction(Function function);
    
    public void updateFunctionStatusById(long id, int status);
    
    public Function getMineFunctionById(long id);
}
