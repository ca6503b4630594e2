package com.cyrirex.mobile.manager;

/****
 * 这个 manager 已经没用了
 */
@Deprecated
public interface MobileMineFunctionManager {
	
}
