package com.cyrirex.dao;

/**
 * Stand-in for the platform's sequence service: one counter row per name, raised atomically.
 */
public class SequenceDAO extends GenericDAO<Object> {

	public long next(String name) {
		return ((Number) insert("next", name)).longValue();
	}
}
