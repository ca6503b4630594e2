package com.cyrirex.dao;

/**
 * Stand-in for the platform's outer-code DAO: each code is a new row of outer_code for the user,
 * the code being the row id in base 36.
 */
public class OuterCodeDAO extends GenericDAO<Long> {

	public String generateOuterCode(long userId) {
		Long id = (Long) insert("addOuterCode", userId);
		return Long.toString(id, 36);
	}
}
