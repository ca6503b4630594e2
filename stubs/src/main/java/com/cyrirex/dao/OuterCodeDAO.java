package com.cyrirex.dao;

/**
 * Stand-in for the platform's outer-code DAO over its table outer_code.
 */
public class OuterCodeDAO extends GenericDAO<Long> {

	/** A new row of the user; the code is its id in base 36. */
	public String generateOuterCode(long userId) {
		Long id = (Long) insert("addOuterCode", userId);
		return Long.toString(id, 36);
	}
}
