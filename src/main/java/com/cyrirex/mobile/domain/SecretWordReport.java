/*
 * Deprecated empty class with no fields or methods.
 */
package com.cyrirex.mobile.domain;

@Deprecated
public class SecretWordReport {

}
