package com.cyrirex.mobile.manager.impl;

import com.cyrirex.mobile.manager.MobileExtendUtilManager;

/**
 * 手机版本扩展工具接口方法
 * @deprecated
 */
@Deprecated
public class MobileExtendUtilManagerImpl implements MobileExtendUtilManager {

}
