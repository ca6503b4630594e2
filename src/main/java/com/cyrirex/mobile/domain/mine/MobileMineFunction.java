package com.cyrirex.mobile.domain.mine;

/**
 * 会员中心
 * 功能列表
 */
@Deprecated
public class MobileMineFunction {

}
