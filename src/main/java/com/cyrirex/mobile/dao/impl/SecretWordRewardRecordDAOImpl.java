package com.cyrirex.mobile.dao.impl;

/**
 * 口令奖励记录
 * 
 * 
 */
@Deprecated
public class SecretWordRewardRecordDAOImpl {

}
