/*
 * Reads and writes function entries: all of them, the active ones, or one by id. Saves and full
 * updates send the whole Function object to the mapped statement.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MineFunctionDAO;
import com.cyrirex.mobile.domain.mine.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFunctionDAOImpl extends GenericDAO<Function> implements MineFunctionDAO {

    @Override
    public List<Function> getActiveFunctionList() {
        return this.selectList("getActiveFunctionList");
    }

    @Override
    public List<Function> getAllFunctionList() {
        return this.selectList("getAllFunctionList");
    }

    @Override
    public void saveFunction(Function function) {
        this.insert("saveFunction", function);
    }

    @Override
    public void updateFunction(Function function) {
        this.update("updateFunction", function);
    }

    @Override
    public void updateFunctionStatusById(long id, int status) {
        // Status-only update: only id and the new status reach the statement, unlike
        // updateFunction, which sends the whole object.
        Map<String, Object> map = new HashMap<String, Object>(4);
        map.put("id", id);
        map.put("status", status);
        this.update("updateFunctionStatusById", map);
    }

    @Override
    public Function getMineFunctionById(long id) {
        return selectOne("getMineFunctionById", id);
    }
}
