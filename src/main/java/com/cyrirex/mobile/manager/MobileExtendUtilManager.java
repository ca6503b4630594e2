package com.cyrirex.mobile.manager;

/**
 * 移动商务扩展服务
 */
@Deprecated
public interface MobileExtendUtilManager {
	
}
