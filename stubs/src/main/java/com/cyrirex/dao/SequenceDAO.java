package com.cyrirex.dao;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's sequence service: named counters in the table sequence, each
 * starting at 1.
 */
public class SequenceDAO extends GenericDAO<Object> {

	/** The next value of the named counter. */
	public long next(String name) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("name", name);
		return ((Number) insert("next", params)).longValue();
	}
}
