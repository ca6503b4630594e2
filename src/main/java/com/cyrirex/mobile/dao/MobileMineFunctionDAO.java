/*
 * Marked @Deprecated and declares no methods, so it offers no operations.
 */
package com.cyrirex.mobile.dao;

@Deprecated
public interface MobileMineFunctionDAO {
}
