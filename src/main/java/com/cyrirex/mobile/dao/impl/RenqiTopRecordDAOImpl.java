package com.cyrirex.mobile.dao.impl;

/**
 * renqitop的实现
 */
@Deprecated
public class RenqiTopRecordDAOImpl {

}// end of class RenqiTopRecordDAOImpl
