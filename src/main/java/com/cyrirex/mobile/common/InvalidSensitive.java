/*
 * Contract for objects that validate their own data when asked.
 */
package com.cyrirex.mobile.common;

public interface InvalidSensitive {

    /**
     * 数据校验方法
     * 如果校验不成功,抛InvalidCheckFailException
     */
    void validCheck();

}
