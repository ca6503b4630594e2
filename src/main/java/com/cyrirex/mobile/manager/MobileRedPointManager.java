/*
 * Declares per-user red-point markers: add or remove one by RedPointPositionCode, and list a
 * user's markers as strings.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.constant.RedPointPositionCode;

import java.util.List;

public interface MobileRedPointManager {
	
	public void addRedPointPosition(long userId,
			RedPointPositionCode positionCode);

	public void removeRedPointPosition(long userId,
			RedPointPositionCode positionCode);

	public List<String> getRedPoint(long userId);
}
