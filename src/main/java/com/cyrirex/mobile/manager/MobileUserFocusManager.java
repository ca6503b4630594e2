package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.MobileUserFocus;

import java.util.List;

public interface MobileUserFocusManager {
	
	void focus(Long userId, Long focusId);
	
	void cancelFocus(Long userId, Long focusId);
	
	/**
	 * 获取指定用户关注的用户
	 * @param userId 指定用户的 id
	 * @param page 分页起始记录的位置
	 * @param size 分页每页的记录数量
	 * @return
	 */
	List<MobileUserFocus> getUserFocus(Long userId, int page, int size);

	/**
	 * Total for paging getUserFocus with page and size.
	 */
	int getUserFocusCount(Long userId);
	
	/**
	 * Takes primitive longs, while focus and cancelFocus take boxed Long.
	 */
	boolean hasFocused(long userId, long focusId);

	List<MobileUserFocus> getAllUserFocus(Long userId);
}
