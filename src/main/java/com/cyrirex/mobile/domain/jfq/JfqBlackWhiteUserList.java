package com.cyrirex.mobile.domain.jfq;

import com.cyrirex.domain.BaseDO;

/**
 * A user on the points-wall black list (type 0) or white list (type 1).
 */
public class JfqBlackWhiteUserList extends BaseDO {

	private static final long serialVersionUID = 1L;
}
