/*
 * Updates token status by id, pages tokens from a starting id with a count, and returns the
 * largest id.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.TopToken;

import java.util.List;

public interface TopTokenDAO {
	public void updateTopTokenStatus(long id, int status);

	public List<TopToken> getTopTokenForPage(long startId, long count);

	public Long getMaxTopTokenId();
}
