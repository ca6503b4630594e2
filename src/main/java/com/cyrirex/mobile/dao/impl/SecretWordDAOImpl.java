package com.cyrirex.mobile.dao.impl;

/**
 * 口令
 * 
 */
@Deprecated
public class SecretWordDAOImpl {

}
