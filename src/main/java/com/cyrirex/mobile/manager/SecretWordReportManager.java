/*
 * Empty deprecated interface declaring no methods; uses get compiler warnings.
 */
package com.cyrirex.mobile.manager;

@Deprecated
public interface SecretWordReportManager {
}
