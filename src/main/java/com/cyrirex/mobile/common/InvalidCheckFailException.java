/*
 * Unchecked exception that carries only a message describing the failure.
 */
package com.cyrirex.mobile.common;

public class InvalidCheckFailException extends RuntimeException {

    private static final long serialVersionUID = 1231773706867294417L;

    public InvalidCheckFailException(String info){
        super(info);
    }

}
