/*
 * Deprecated and empty; it offers no data operations.
 */
package com.cyrirex.mobile.dao;

@Deprecated
public interface SecretWordDAO {
}
