/*
 * An unchecked exception that can be built empty, with a message, or wrapping another Exception as
 * its cause.
 */
package com.cyrirex.mobile.dao;

public class MasterDAOException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * 默认的无参构造函数
     */
    public MasterDAOException(){
    }

    public MasterDAOException(String message) {
        super(message);
    }

    public MasterDAOException(Exception e) {
        super(e);
    }
}
