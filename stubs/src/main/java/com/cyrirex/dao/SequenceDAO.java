package com.cyrirex.dao;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's sequence service: next(name) hands out 1, 2, 3... per name from its own table.
 */
public class SequenceDAO extends GenericDAO<Object> {

	public long next(String name) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("name", name);
		return ((Number) insert("next", param)).longValue();
	}
}
