package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileUserFocus;

import java.util.List;

public interface MobileUserFocusManager {
	
	void focus(Long sourceUserId, Long destUserId);
	
	void cancelFocus(Long sourceUserId, Long destUserId);
	
	/**
	 * 获取指定用户关注的用户
	 * @param sourceUserId 指定用户的 id
	 * @param start 分页起始记录的位置
	 * @param limit 分页每页的记录数量
	 * @return
	 */
	List<MobileUserFocus> getUserFocus(Long sourceUserId, int start, int limit);

	/**
	 * Total for paging getUserFocus with start and limit.
	 */
	int getUserFocusCount(Long sourceUserId);
	
	/**
	 * Takes primitive longs, while focus and cancelFocus take boxed Long.
	 */
	boolean hasFocused(long sourceUserId, long destUserId);

	List<MobileUserFocus> getAllUserFocus(Long sourceUserId);
}
