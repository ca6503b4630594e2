package com.cyrirex.mobile.dao.impl;

/**
 * 口令的奖励配置
 * 
 * 
 */
@Deprecated
public class SecretWordRewardStoreConfigDAOImpl {

}
